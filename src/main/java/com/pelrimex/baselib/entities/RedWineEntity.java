/*
 * Wraps one ResultDTO, which starts as an empty instance so result is non-null.
 */
package com.pelrimex.baselib.entities;

//葡萄酒
public class RedWineEntity {
    public ResultDTO result = new ResultDTO();

}
