/*
 * Request body that nests a ReqFavoritesBean under "reqFavorites". Callers fill the bean with its
 * setters and attach it through setReqFavorites.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavouriteRequestParams {
    @Expose
    @SerializedName("reqFavorites")
    private ReqFavoritesBean reqFavorites;

    public void setReqFavorites(ReqFavoritesBean reqFavorites) {
        this.reqFavorites = reqFavorites;
    }

    /**
     * Every field is a primitive, so unset fields are sent as 0. like, dislike and topicId are
     * long, while favorites and favoriteBy are int.
     */
    public static class ReqFavoritesBean {
        @Expose
        @SerializedName("like")
        private long like;
        @Expose
        @SerializedName("dislike")
        private long dislike;
        @Expose
        @SerializedName("favorites")
        private int favorites;
        @Expose
        @SerializedName("favoriteBy")
        private int favoriteBy;
        @Expose
        @SerializedName("topicId")
        private long topicId;

        public void setDislike(long dislike) {
            this.dislike = dislike;
        }

        public void setFavoriteBy(int favoriteBy) {
            this.favoriteBy = favoriteBy;
        }

        public void setFavorites(int favorites) {
            this.favorites = favorites;
        }

        public void setLike(long like) {
            this.like = like;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }
    }
}
