/*
 * Data holder for a notice response: an outer object with a dsName list, error_no, error_info and
 * a list of NoticeBean results. Each result carries an id, a title, content, a publish time, an
 * end time, a show type and a notice type. Jackson 1.x annotations bind the lower-case or
 * snake-case JSON keys to the nested bean's camel-case fields.
 */
package com.android.jalvirex.framework.notice;

import com.edog.ELibrary;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * value结构类
 */
public class NoticeInfoBean {
    private ArrayList<String> dsName;
    private String            error_no;
    private String            error_info;
    /**
     * Holds elements of the nested NoticeBean type. A JSON mapper builds these through the
     * no-argument constructor that Java supplies, because the class declares no constructor.
     */
    private ArrayList<NoticeBean> results;

    static {
        ELibrary.getLibrary().i1("NDQ5");
    }

    public ArrayList<String> getDsName() {
        return null;
    }

    public void setDsName(ArrayList<String> dsName) {
    }

    public String getError_no() {
        return null;
    }

    public void setError_no(String error_no) {
    }

    public String getError_info() {
        return null;
    }

    public void setError_info(String error_info) {
    }

    public ArrayList<NoticeBean> getResults() {
        return null;
    }

    public void setResults(ArrayList<NoticeBean> results) {
    }

    /**
     * Static nested class, so its instances need no enclosing NoticeInfoBean and a mapper can
     * create each list element on its own.
     */
    public static class NoticeBean {

        /**
         * id, title and content carry no annotation, so Jackson matches their JSON keys through
         * the setter property names id, title and content.
         */
        private String id;

        private String title;

        private String content;


        @SuppressWarnings("unused")
        private
        @JsonProperty("publishtime")
        String publishTime;
        /**
         * Same pattern as the field above: the JSON key endtime fills endTime.
         */
        @SuppressWarnings("unused")
        private
        @JsonProperty("endtime")
        String endTime;
        /**
         * Same pattern as the fields above: the JSON key show_type fills showType.
         */
        @SuppressWarnings("unused")
        private
        @JsonProperty("show_type")
        String showType;
        /**
         * Same pattern as the fields above: the JSON key notice_type fills noticeType.
         */
        @SuppressWarnings("unused")
        private
        @JsonProperty("notice_type")
        String noticeType;

        static {
            ELibrary.getLibrary().i1("NDQ4");
        }

        public String getId() {
            return null;
        }

        public void setId(String id) {
        }

        public String getTitle() {
            return null;
        }

        public void setTitle(String title) {
        }


        public String getContent() {
            return null;
        }


        public void setContent(String content) {
        }


        public String getPublishTime() {
            return null;
        }

        /**
         * The parameter is named publishtime, matching the JSON key rather than the field.
         */
        public void setPublishTime(String publishtime) {
        }

        public String getEndTime() {
            return null;
        }

        public void setEndTime(String endtime) {
        }

        public String getShowType() {
            return null;
        }

        public void setShowType(String showType) {
        }

        public String getNoticeType() {
            return null;
        }

        public void setNoticeType(String noticeType) {
        }

    }

}
