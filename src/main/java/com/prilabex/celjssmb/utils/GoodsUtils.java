/*
 * Process-wide singleton that stores a single GoodsEntity in SPUtils as Gson JSON and reads it
 * back. setGoodsEntity serialises and overwrites the stored string; getGoodsEntity parses whatever
 * SPUtils returns.
 */
package com.prilabex.celjssmb.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.utils.SPUtils;


/**
 * @Desc 商品信息的存取工具类
 */
public class GoodsUtils {

    private static volatile GoodsUtils instance;
    private final Context context;
    private final SPUtils spUtils;

    public void setGoodsEntity(GoodsEntity goodsEntity) {
        Gson parser = new Gson();
        String goodsEntityJson = parser.toJson(goodsEntity);
        spUtils.putGoodsEntity(goodsEntityJson);
    }

    public GoodsEntity getGoodsEntity() {
        Gson parser = new Gson();
        String goodsEntityJson = spUtils.getGoodsEntity();
        // The TypeToken names GoodsEntity as the target type. Gson returns null for a null or
        // empty string, so callers get null before anything has been stored.
        return parser.fromJson(goodsEntityJson, new TypeToken<GoodsEntity>(){}.getType());
    }

    private GoodsUtils(Context appContext) {
        this.context = appContext;
        spUtils = SPUtils.getInstance(appContext);
    }

    public static GoodsUtils getInstance(Context appContext) {
        // Double-checked locking on the volatile field. The first caller's context is kept, and
        // contexts passed later are ignored.
        if (instance == null)
            synchronized (GoodsUtils.class) {
                if (instance == null)
                    instance = new GoodsUtils(appContext);
            }
        return instance;
    }
}
