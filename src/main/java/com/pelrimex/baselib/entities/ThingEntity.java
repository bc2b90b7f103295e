package com.pelrimex.baselib.entities;

import java.util.ArrayList;
import java.util.List;

public class ThingEntity {

    /**
     * Starts empty rather than null, so iterating needs no null check unless something assigns
     * null.
     */
    public List<ResultDTO> result = new ArrayList<>();

    public static class ResultDTO {
        /**
         * description :
         * keyword : 包装机械
         * root : 商品-商品名称-商品
         */

        public String description;
        public String keyword;
        public String root;
    }
}
