/*
 * Wraps a single ResultDTO, which starts as an empty instance rather than null.
 */
package com.pelrimex.baselib.entities;

//货币
public class CurrencyEntity {
    public ResultDTO result = new ResultDTO();
}
