/*
 * Styles parts of one TextView text with spans through a fluent builder. Calls must come in order:
 * with and targetView first, then wholeContent, which creates the SpannableString, then
 * spannedContent or doubleSpannedContent to name the parts, then any span methods, and display
 * last to set the text. Each span method finds its part by the first indexOf match in
 * wholeContent, so a part that occurs twice is styled only where it first appears. Clickable parts
 * open ProtocolWebActivity with a title and a URL.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.ui.ProtocolWebActivity;

public class SpanContentTool {

    public static class Builder {
        //上下文
        private Context context;
        //控件
        private TextView targetView;
        //整体内容
        private String wholeContent;
        //SpannableString
        private SpannableString spannableString;
        //第一段处理的内容
        private String firstContent;
        //第二段处理的内容
        private String secondContent;

        public Builder() {

        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder targetView(TextView targetView) {
            this.targetView = targetView;
            return this;
        }

        /**
         * 添加整体文字内容
         */
        public Builder wholeContent(String wholeContent) {
            // Replaces the span target; spans added before this call stay on the old
            // SpannableString and are lost.
            this.wholeContent = wholeContent;
            this.spannableString = new SpannableString(wholeContent);
            return this;
        }

        /**
         * 需要点击的文字内容
         *
         */
        public Builder spannedContent(String firstContent) {
            // Sets only the first part; secondContent keeps any earlier value.
            this.firstContent = firstContent;
            return this;
        }

        /**
         * 需要点击的文字内容
         *
         */
        public Builder doubleSpannedContent(String firstContent, String secondContent) {
            this.firstContent = firstContent;
            this.secondContent = secondContent;
            return this;
        }

        /**
         * 给文字内容添加点击方法
         */
        public Builder clickableSpan(String wwwUrl) {
            targetView.setHighlightColor(context.getColor(R.color.color_trans_0));
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Reads firstContent when tapped, not when the span is built, so calling
                    // spannedContent again later changes this span's title but not its range. When
                    // both book-title marks are present, the first and last characters are cut:
                    // "《用户协议》" becomes "用户协议". This expects the marks to sit at the two ends.
                    String title = firstContent;
                    if (title.contains("《") && title.contains("》")) {
                        title = title.substring(1, firstContent.length() - 1);
                    }
                    ProtocolWebActivity.intentTo(context, title, wwwUrl);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the link colour set by super but drops the underline.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // LinkMovementMethod is what lets a ClickableSpan receive taps; without it the span
            // would draw but never fire onClick.
            targetView.setMovementMethod(LinkMovementMethod.getInstance());
            // If firstContent does not occur in wholeContent, indexOf gives -1 and setSpan throws
            // IndexOutOfBoundsException.
            int start = wholeContent.indexOf(firstContent);
            spannableString.setSpan(clickableSpan1, start, start + firstContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 给两段文字内容添加点击方法
         */
        public Builder doubleClickableSpanUrl(String wwwUrl1, String wwwUrl2) {
            // Both parts must be non-empty; a null part throws NullPointerException here instead.
            if (firstContent.isEmpty() || secondContent.isEmpty())
                throw new IllegalArgumentException("文本为空串");
            targetView.setHighlightColor(context.getColor(R.color.color_trans_0));
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String title = firstContent;
                    if (title.contains("《") && title.contains("》"))
                        title = title.substring(1, firstContent.length() - 1);
                    ProtocolWebActivity.intentTo(context, title, wwwUrl1);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // A separate span object is needed for each part: attaching the same span instance a
            // second time moves it rather than adding a second range.
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String title = secondContent;
                    if (title.contains("《") && title.contains("》"))
                        title = title.substring(1, secondContent.length() - 1);
                    ProtocolWebActivity.intentTo(context, title, wwwUrl2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            targetView.setMovementMethod(LinkMovementMethod.getInstance());
            // Each part is located independently, so identical or overlapping parts get
            // overlapping ranges.
            int index1 = wholeContent.indexOf(firstContent);
            int index2 = wholeContent.indexOf(secondContent);
            spannableString.setSpan(clickableSpan1, index1, index1 + firstContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, index2, index2 + secondContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 给文字内容负色
         */
        public Builder colorSpan(int color) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // Uses the same first-match lookup and fails the same way on -1 as clickableSpan.
            // Spans on the same range stack, so colour, bold and strikethrough can be combined.
            int start = wholeContent.indexOf(firstContent);
            spannableString.setSpan(foregroundColorSpan, start, start + firstContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 给文字内容负色
         */
        public Builder doubleColorSpan(int color) {
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color);
            // Two instances are used, since one span object attached twice would end up covering
            // only the second range.
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color);
            int index1 = wholeContent.indexOf(firstContent);
            int index2 = wholeContent.indexOf(secondContent);
            spannableString.setSpan(foregroundColorSpan1, index1, index1 + firstContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan2, index2, index2 + secondContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加中划线
         */
        public Builder strikethroughSpan() {
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            int start = wholeContent.indexOf(firstContent);
            spannableString.setSpan(strikethroughSpan, start, start + firstContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加加粗
         */
        public Builder boldSpan() {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            int start = wholeContent.indexOf(firstContent);
            spannableString.setSpan(styleSpan, start, start + firstContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void display() {
            // Nothing reaches the view until this runs, so it must be the last call in the chain.
            targetView.setText(spannableString);
        }
    }

}
