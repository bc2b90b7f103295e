/*
 * Groups per-category results: currency, red wine, landmark and five ThingEntity slots, each null
 * until assigned.
 */
package com.pelrimex.baselib.entities;

public class MainResultEntity {
    public CurrencyEntity currency;

    public RedWineEntity red_wine;

    public LandMarkEntity landmark;

    public ThingEntity advanced_general;

    public ThingEntity ingredient;

    public ThingEntity dishs;

    public ThingEntity plant;

    public ThingEntity animal;
}
