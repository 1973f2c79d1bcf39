/*
 * Request body for posting a reply: a ReplyTopicBean nested under "replyTopic" plus a list of
 * image strings under "images". Callers fill the bean through its setters, attach it with
 * setReplyTopic, then set the images.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateReplyParams {

    @Expose
    @SerializedName("replyTopic")
    private ReplyTopicBean replyTopic;
    /**
     * A null images list is omitted by a default Gson rather than sent as an empty array.
     */
    @Expose
    @SerializedName("images")
    private List<String> images;

    public ReplyTopicBean getReplyTopic() {
        return replyTopic;
    }

    public void setReplyTopic(ReplyTopicBean replyTopic) {
        this.replyTopic = replyTopic;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Its fields have no annotations, so Gson uses the field names as keys. Unset ints go out as
     * 0, while unset Strings stay null and a default Gson omits them.
     */
    public static class ReplyTopicBean {
        private String latitude;
        private String longitude;
        private String location;
        private int topicId;
        private String zipCode;
        private int repliedBy;
        private String topicReplyDescription;
        private int deviceType;

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setRepliedBy(int repliedBy) {
            this.repliedBy = repliedBy;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        /**
         * The bean's only getter, so the description can be read back after it is set.
         */
        public String getTopicReplyDescription() {
            return this.topicReplyDescription;
        }

        public void setTopicReplyDescription(final String topicReplyDescription) {
            this.topicReplyDescription = topicReplyDescription;
        }

        public void setZipCode(final String zipCode) {
            this.zipCode = zipCode;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }
    }

}
