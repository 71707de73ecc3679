/*
 * Data holder for a Firebase Realtime Database record: each key maps by name onto a public field
 * and its getter and setter, and the empty constructor lets the mapper create an instance before
 * filling it. Keys missing from a record leave their fields at Java defaults. Besides title, post,
 * url, image and open it carries twenty murl and twenty surl slots, child, a view count, pro,
 * video, web and a date.
 */
package com.teldetec.toilet.mod.melonplayground;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.Date;

@IgnoreExtraProperties
@Keep
public class Post {
    public String title;
    public String post;
    public String url;
    public String image;
    public String open;
    /**
     * Primitive ints: a record without these keys reads as 0, not null, so 0 cannot be told apart
     * from absent.
     */
    public int mod, save;
    /**
     * Twenty numbered slots, murl1 through murl20; each is its own key, so a twenty-first needs a
     * field, getter, setter and constructor parameter.
     */
    public String murl1, murl2, murl3, murl4, murl5, murl6, murl7, murl8, murl9, murl10, murl11, murl12, murl13, murl14,
            murl15, murl16, murl17, murl18, murl19, murl20;
    /**
     * Same layout as the murl slots, surl1 through surl20, each mapped to its own key.
     */
    public String surl1, surl2, surl3, surl4, surl5, surl6, surl7, surl8, surl9, surl10, surl11, surl12, surl13, surl14,
            surl15, surl16, surl17, surl18, surl19, surl20;
    public String child;
    /**
     * Held as a 32-bit int, so counts above 2,147,483,647 do not fit.
     */
    public int views;
    public String pro, video, web;
    /**
     * java.util.Date is mutable and is held by reference here and through getDate and setDate.
     */
    public Date date;

     /**
      * Required by the mapper, which builds the object empty and then fills it key by key.
      */
     public Post(){}

    /**
     * Takes all 53 properties in field order: title, post, url, image, open, mod, save, murl1 to
     * murl20, surl1 to surl20, child, views, pro, video, web, date. Most are Strings, so swapped
     * arguments still compile; a value passed in the murl6 position, for example, is stored as
     * murl6 whatever it was meant for.
     */
    public Post(String title, String post, String url, String image, String open, int mod, int save, String murl1, String murl2, String murl3, String murl4, String murl5, String murl6, String murl7, String murl8, String murl9, String murl10, String murl11, String murl12, String murl13, String murl14, String murl15, String murl16, String murl17, String murl18, String murl19, String murl20, String surl1, String surl2, String surl3, String surl4, String surl5, String surl6, String surl7, String surl8, String surl9, String surl10, String surl11, String surl12, String surl13, String surl14, String surl15, String surl16, String surl17, String surl18, String surl19, String surl20, String child, int views, String pro, String video, String web, Date date) {
        this.title = title;
        this.post = post;
        this.url = url;
        this.image = image;
        this.open = open;
        this.mod = mod;
        this.save = save;
        this.murl1 = murl1;
        this.murl2 = murl2;
        this.murl3 = murl3;
        this.murl4 = murl4;
        this.murl5 = murl5;
        this.murl6 = murl6;
        this.murl7 = murl7;
        this.murl8 = murl8;
        this.murl9 = murl9;
        this.murl10 = murl10;
        this.murl11 = murl11;
        this.murl12 = murl12;
        this.murl13 = murl13;
        this.murl14 = murl14;
        this.murl15 = murl15;
        this.murl16 = murl16;
        this.murl17 = murl17;
        this.murl18 = murl18;
        this.murl19 = murl19;
        this.murl20 = murl20;
        this.surl1 = surl1;
        this.surl2 = surl2;
        this.surl3 = surl3;
        this.surl4 = surl4;
        this.surl5 = surl5;
        this.surl6 = surl6;
        this.surl7 = surl7;
        this.surl8 = surl8;
        this.surl9 = surl9;
        this.surl10 = surl10;
        this.surl11 = surl11;
        this.surl12 = surl12;
        this.surl13 = surl13;
        this.surl14 = surl14;
        this.surl15 = surl15;
        this.surl16 = surl16;
        this.surl17 = surl17;
        this.surl18 = surl18;
        this.surl19 = surl19;
        this.surl20 = surl20;
        this.child = child;
        this.views = views;
        this.pro = pro;
        this.video = video;
        this.web = web;
        this.date = date;
    }

    /**
     * Getter names fix the mapped key: getTitle maps to "title", matching the public field of the
     * same name.
     */
    public String getTitle() {
        return title;
    }

    public String getPost() {
        return post;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getOpen() {
        return open;
    }

    /**
     * Returns 0 when the record had no mod key.
     */
    public int getMod() {
        return mod;
    }

    public int getSave() {
        return save;
    }

    /**
     * Each numbered getter returns its matching field, so getMurl7 returns murl7.
     */
    public String getMurl1() {
        return murl1;
    }

    public String getMurl2() {
        return murl2;
    }

    public String getMurl3() {
        return murl3;
    }

    public String getMurl4() {
        return murl4;
    }

    public String getMurl5() {
        return murl5;
    }

    public String getMurl6() {
        return murl6;
    }

    public String getMurl7() {
        return murl7;
    }

    public String getMurl8() {
        return murl8;
    }

    public String getMurl9() {
        return murl9;
    }

    public String getMurl10() {
        return murl10;
    }

    public String getMurl11() {
        return murl11;
    }

    public String getMurl12() {
        return murl12;
    }

    public String getMurl13() {
        return murl13;
    }

    public String getMurl14() {
        return murl14;
    }

    public String getMurl15() {
        return murl15;
    }

    public String getMurl16() {
        return murl16;
    }

    public String getMurl17() {
        return murl17;
    }

    public String getMurl18() {
        return murl18;
    }

    public String getMurl19() {
        return murl19;
    }

    public String getMurl20() {
        return murl20;
    }

    /**
     * The surl getters follow the same one-to-one numbering as the murl ones.
     */
    public String getSurl1() {
        return surl1;
    }

    public String getSurl2() {
        return surl2;
    }

    public String getSurl3() {
        return surl3;
    }

    public String getSurl4() {
        return surl4;
    }

    public String getSurl5() {
        return surl5;
    }

    public String getSurl6() {
        return surl6;
    }

    public String getSurl7() {
        return surl7;
    }

    public String getSurl8() {
        return surl8;
    }

    public String getSurl9() {
        return surl9;
    }

    public String getSurl10() {
        return surl10;
    }

    public String getSurl11() {
        return surl11;
    }

    public String getSurl12() {
        return surl12;
    }

    public String getSurl13() {
        return surl13;
    }

    public String getSurl14() {
        return surl14;
    }

    public String getSurl15() {
        return surl15;
    }

    public String getSurl16() {
        return surl16;
    }

    public String getSurl17() {
        return surl17;
    }

    public String getSurl18() {
        return surl18;
    }

    public String getSurl19() {
        return surl19;
    }

    public String getSurl20() {
        return surl20;
    }


    public String getChild() {
        return child;
    }


    /**
     * Also 0 when the key was absent.
     */
    public int getViews() {
        return views;
    }


    public String getPro() {
        return pro;
    }


    public String getVideo() {
        return video;
    }

    public String getWeb() {
        return web;
    }
    /**
     * Each setter only assigns, with no checks, so null or empty values are stored as given.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    /**
     * Any int is accepted, including negatives.
     */
    public void setMod(int mod) {
        this.mod = mod;
    }

    public void setSave(int save) {
        this.save = save;
    }

    /**
     * Numbered setters write only their own slot: setMurl3 changes murl3 and nothing else.
     */
    public void setMurl1(String murl1) {
        this.murl1 = murl1;
    }

    public void setMurl2(String murl2) {
        this.murl2 = murl2;
    }

    public void setMurl3(String murl3) {
        this.murl3 = murl3;
    }

    public void setMurl4(String murl4) {
        this.murl4 = murl4;
    }

    public void setMurl5(String murl5) {
        this.murl5 = murl5;
    }

    public void setMurl6(String murl6) {
        this.murl6 = murl6;
    }

    public void setMurl7(String murl7) {
        this.murl7 = murl7;
    }

    public void setMurl8(String murl8) {
        this.murl8 = murl8;
    }

    public void setMurl9(String murl9) {
        this.murl9 = murl9;
    }

    public void setMurl10(String murl10) {
        this.murl10 = murl10;
    }

    public void setMurl11(String murl11) {
        this.murl11 = murl11;
    }

    public void setMurl12(String murl12) {
        this.murl12 = murl12;
    }

    public void setMurl13(String murl13) {
        this.murl13 = murl13;
    }

    public void setMurl14(String murl14) {
        this.murl14 = murl14;
    }

    public void setMurl15(String murl15) {
        this.murl15 = murl15;
    }

    public void setMurl16(String murl16) {
        this.murl16 = murl16;
    }

    public void setMurl17(String murl17) {
        this.murl17 = murl17;
    }

    public void setMurl18(String murl18) {
        this.murl18 = murl18;
    }

    public void setMurl19(String murl19) {
        this.murl19 = murl19;
    }

    public void setMurl20(String murl20) {
        this.murl20 = murl20;
    }

    /**
     * Same one-to-one rule for the surl slots.
     */
    public void setSurl1(String surl1) {
        this.surl1 = surl1;
    }

    public void setSurl2(String surl2) {
        this.surl2 = surl2;
    }

    public void setSurl3(String surl3) {
        this.surl3 = surl3;
    }

    public void setSurl4(String surl4) {
        this.surl4 = surl4;
    }

    public void setSurl5(String surl5) {
        this.surl5 = surl5;
    }

    public void setSurl6(String surl6) {
        this.surl6 = surl6;
    }

    public void setSurl7(String surl7) {
        this.surl7 = surl7;
    }

    public void setSurl8(String surl8) {
        this.surl8 = surl8;
    }

    public void setSurl9(String surl9) {
        this.surl9 = surl9;
    }

    public void setSurl10(String surl10) {
        this.surl10 = surl10;
    }

    public void setSurl11(String surl11) {
        this.surl11 = surl11;
    }

    public void setSurl12(String surl12) {
        this.surl12 = surl12;
    }

    public void setSurl13(String surl13) {
        this.surl13 = surl13;
    }

    public void setSurl14(String surl14) {
        this.surl14 = surl14;
    }

    public void setSurl15(String surl15) {
        this.surl15 = surl15;
    }

    public void setSurl16(String surl16) {
        this.surl16 = surl16;
    }

    public void setSurl17(String surl17) {
        this.surl17 = surl17;
    }

    public void setSurl18(String surl18) {
        this.surl18 = surl18;
    }

    public void setSurl19(String surl19) {
        this.surl19 = surl19;
    }

    public void setSurl20(String surl20) {
        this.surl20 = surl20;
    }

    public void setChild(String child) {
        this.child = child;
    }

    /**
     * No bounds check, so a negative count is stored as is.
     */
    public void setViews(int views) {
        this.views = views;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it changes this Post.
     */
    public Date getDate() {
        return date;
    }

    /**
     * Keeps the caller's Date object, so later changes to it show up here.
     */
    public void setDate(Date date) {
        this.date = date;
    }

}
