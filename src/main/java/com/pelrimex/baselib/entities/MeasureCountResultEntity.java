/*
 * Gson fills this response: a list of data, each holding a list of results, each result one box.
 * For example, point (40, 60) with width 20 and height 30 covers x 40 to 60 and y 60 to 90. Fields
 * missing from the JSON stay null or 0.
 */
package com.pelrimex.baselib.entities;

import java.util.List;

/**
 * 扫材点数的返回结果：code 200 为成功；坐标以原图像素计，point 为框的左上角。
 */
public class MeasureCountResultEntity {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }
    }

    public static class ResultBean {
        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }
    }

    public static class LocationBean {
        private PointBean point;
        private int width;
        private int height;

        public PointBean getPoint() {
            return point;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static class PointBean {
        private int x;
        private int y;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
