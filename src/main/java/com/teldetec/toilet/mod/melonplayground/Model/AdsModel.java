package com.teldetec.toilet.mod.melonplayground.Model;

import androidx.annotation.Keep;

/**
 * One row of the "Home_Ads" or "Category" node: a name, an image, a link, and whether the link
 * opens outside the app ("yes").
 */
@Keep
public class AdsModel {
    public String name;
    public String image;
    public String url;
    public String open;

    public AdsModel() {
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getOpen() {
        return open;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOpen(String open) {
        this.open = open;
    }
}
