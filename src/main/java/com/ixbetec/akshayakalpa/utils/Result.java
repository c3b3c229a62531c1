/*
 * Serializable holder for three lists (image entries, discovery ads and promotion image strings),
 * each read and replaced through its own getter and setter.
 */
package com.ixbetec.akshayakalpa.utils;

import com.ixbetec.akshayakalpa.autoPlayVideo.DiscoveryAdBean;
import com.ixbetec.akshayakalpa.autoPlayVideo.ImageBean;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {

    /**
     * Each list stays null until its setter is called, and each setter stores the reference it is
     * given.
     */
    private List<ImageBean> imageLists;
    private List<DiscoveryAdBean> discoveryAds;
    private List<String> promotionImages;

    public List<DiscoveryAdBean> getDiscoveryAds() {
        return discoveryAds;
    }

    public List<ImageBean> getImageLists() {
        return imageLists;
    }

    public List<String> getPromotionImages() {
        return promotionImages;
    }

    public void setDiscoveryAds(List<DiscoveryAdBean> discoveryAds) {
        this.discoveryAds = discoveryAds;
    }

    public void setImageLists(List<ImageBean> imageLists) {
        this.imageLists = imageLists;
    }

    public void setPromotionImages(List<String> promotionImages) {
        this.promotionImages = promotionImages;
    }

}
