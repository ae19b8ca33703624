/*
 * Plain holder for a response made of a list of InfoBean entries, each a set of string settings
 * covering ad ids, ad choices, update and version info and a custom ad. Nothing here parses,
 * checks or converts values; every field, including ones that read like numbers or flags, is kept
 * as a string for callers to interpret.
 */
package org.gs.customlist.module.classess;

import java.util.List;

public class ResponseData {


    /**
     * Null until setInfo is called; getInfo returns the stored list itself, so changes to it are
     * visible through this object.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One settings record; the setters store values unchanged, and any unset field reads as null.
     */
    public static class InfoBean {
        private String active_ad;
        private String active_banner_ad;
        private String random_no;
        private String package_name;
        private String cust_isshow;
        private String custom_adurl;
        private String google_ad_interestial;
        private String google_banner;
        private String fb_ad_interestial;
        private String fb_ad_interestial_duration;
        private String fb_nativebanner;
        private String customad_pkg;
        private String version_code;
        private String new_version_code;
        private String is_update;
        private String is_forcefully;
        private String message;
        /**
         * Unlike the other fields this one starts with a capital letter, and its getter and setter
         * keep that form.
         */
        private String IsAdshowOneTime;
        private String firstpage_fb_interstrial_ad;
        private String firstpage_fb_duration;
        private String firstpage_fb_random;
        private String is_fb_bannerad_show;

        /**
         * Getters return the stored string or null; none of them supply defaults.
         */
        public String getActive_ad() {
            return active_ad;
        }

        public void setActive_ad(String active_ad) {
            this.active_ad = active_ad;
        }

        public String getActive_banner_ad() {
            return active_banner_ad;
        }

        public void setActive_banner_ad(String active_banner_ad) {
            this.active_banner_ad = active_banner_ad;
        }

        public String getRandom_no() {
            return random_no;
        }

        public void setRandom_no(String random_no) {
            this.random_no = random_no;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getCust_isshow() {
            return cust_isshow;
        }

        public void setCust_isshow(String cust_isshow) {
            this.cust_isshow = cust_isshow;
        }

        public String getCustom_adurl() {
            return custom_adurl;
        }

        public void setCustom_adurl(String custom_adurl) {
            this.custom_adurl = custom_adurl;
        }

        public String getGoogle_ad_interestial() {
            return google_ad_interestial;
        }

        public void setGoogle_ad_interestial(String google_ad_interestial) {
            this.google_ad_interestial = google_ad_interestial;
        }

        public String getGoogle_banner() {
            return google_banner;
        }

        public void setGoogle_banner(String google_banner) {
            this.google_banner = google_banner;
        }

        public String getFb_ad_interestial() {
            return fb_ad_interestial;
        }

        public void setFb_ad_interestial(String fb_ad_interestial) {
            this.fb_ad_interestial = fb_ad_interestial;
        }

        public String getFb_ad_interestial_duration() {
            return fb_ad_interestial_duration;
        }

        public void setFb_ad_interestial_duration(String fb_ad_interestial_duration) {
            this.fb_ad_interestial_duration = fb_ad_interestial_duration;
        }

        public String getFb_nativebanner() {
            return fb_nativebanner;
        }

        public void setFb_nativebanner(String fb_nativebanner) {
            this.fb_nativebanner = fb_nativebanner;
        }

        public String getCustomad_pkg() {
            return customad_pkg;
        }

        public void setCustomad_pkg(String customad_pkg) {
            this.customad_pkg = customad_pkg;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getNew_version_code() {
            return new_version_code;
        }

        public void setNew_version_code(String new_version_code) {
            this.new_version_code = new_version_code;
        }

        public String getIs_update() {
            return is_update;
        }

        public void setIs_update(String is_update) {
            this.is_update = is_update;
        }

        public String getIs_forcefully() {
            return is_forcefully;
        }

        public void setIs_forcefully(String is_forcefully) {
            this.is_forcefully = is_forcefully;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getIsAdshowOneTime() {
            return IsAdshowOneTime;
        }

        public void setIsAdshowOneTime(String IsAdshowOneTime) {
            this.IsAdshowOneTime = IsAdshowOneTime;
        }

        public String getFirstpage_fb_interstrial_ad() {
            return firstpage_fb_interstrial_ad;
        }

        public void setFirstpage_fb_interstrial_ad(String firstpage_fb_interstrial_ad) {
            this.firstpage_fb_interstrial_ad = firstpage_fb_interstrial_ad;
        }

        public String getFirstpage_fb_duration() {
            return firstpage_fb_duration;
        }

        public void setFirstpage_fb_duration(String firstpage_fb_duration) {
            this.firstpage_fb_duration = firstpage_fb_duration;
        }

        public String getFirstpage_fb_random() {
            return firstpage_fb_random;
        }

        public void setFirstpage_fb_random(String firstpage_fb_random) {
            this.firstpage_fb_random = firstpage_fb_random;
        }

        public String getIs_fb_bannerad_show() {
            return is_fb_bannerad_show;
        }

        public void setIs_fb_bannerad_show(String is_fb_bannerad_show) {
            this.is_fb_bannerad_show = is_fb_bannerad_show;
        }
    }
}
