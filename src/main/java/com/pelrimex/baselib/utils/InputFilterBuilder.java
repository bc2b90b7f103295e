/*
 * Collects Android input filters in a fluent builder and later installs them on an EditText.
 * Callers chain addEmojiFilter and addLengthFilter in the order they want them applied, then call
 * into once. into copies the list into an array on a pooled background thread, and setFilters then
 * runs back on the view's thread through post, replacing whatever filters the field had before.
 */
package com.pelrimex.baselib.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class InputFilterBuilder {

    public static class Builder {
        private final List<InputFilter> inputFilterList;

        public Builder() {
            inputFilterList = new ArrayList<>();
        }

        public Builder addEmojiFilter() {
            // Rejects the whole inserted chunk, not just the offending character: returning ""
            // drops the insertion, while null keeps it as typed. Pasting "hi" followed by an emoji
            // drops all three characters, because the emoji arrives as a surrogate pair.
            InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
                for (int i = start; i < end; i ++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            };
            inputFilterList.add(emojiFilter);
            return this;
        }

        public Builder addLengthFilter(int length) {
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(length);
            inputFilterList.add(lengthFilter);
            return this;
        }

        public void into(EditText editText) {
            InputFilter[] filters = new InputFilter[inputFilterList.size()];
            final Executor executor = Executors.newCachedThreadPool();
            executor.execute(() -> {
                for (int i = 0; i < inputFilterList.size(); i ++) {
                    filters[i] = inputFilterList.get(i);
                }
                editText.post(() -> editText.setFilters(filters));
            });
        }
    }

}
