/*
 * Wraps a result list that starts out empty, not null.
 */
package com.pelrimex.baselib.entities;

import java.util.ArrayList;
import java.util.List;

public class ThingEntity {

    public List<ResultDTO> result = new ArrayList<>();
}
