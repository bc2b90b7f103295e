/*
 * Wraps one ResultDTO, which starts as an empty instance instead of null.
 */
package com.pelrimex.baselib.entities;

public class LandMarkEntity {
    public ResultDTO result = new ResultDTO();
}
