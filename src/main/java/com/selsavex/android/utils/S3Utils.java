package com.selsavex.android.utils;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.util.Map;

/**
 * Builds the S3 client and transfer utility from the access keys of the app configuration, and
 * records a transfer's progress in a map.
 */
public class S3Utils {

    private S3Utils() {
    }

    /**
     * The client talks HTTPS to storage.
     */
    public static AmazonS3Client getSecretKeyS3Client(String accessKey, String secretKey) {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setProtocol(Protocol.HTTPS);
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey), clientConfiguration);
        // With a region set, the client doesn't look the bucket's region up over HTTPS first.
        client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
        return client;
    }

    public static TransferUtility getTransferUtility(Context context, String accessKey, String secretKey) {
        return TransferUtility.builder()
                .s3Client(getSecretKeyS3Client(accessKey, secretKey))
                .context(context.getApplicationContext())
                .build();
    }

    /**
     * Writes the observer's current state into map: id, checked, fileName, progress (percent),
     * bytes ("transferred/total") and state.
     */
    public static void fillMap(Map<String, Object> map, TransferObserver observer, boolean checked) {
        long total = observer.getBytesTotal();
        long transferred = observer.getBytesTransferred();
        int progress = total > 0 ? (int) (transferred * 100 / total) : 0;
        String path = observer.getAbsoluteFilePath();
        map.put("id", observer.getId());
        map.put("checked", checked);
        map.put("fileName", path != null ? new File(path).getName() : null);
        map.put("progress", progress);
        map.put("bytes", transferred + "/" + total);
        map.put("state", observer.getState());
    }
}
