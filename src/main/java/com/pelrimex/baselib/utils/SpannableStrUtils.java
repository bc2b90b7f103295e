/*
 * Styles text in a TextView with spans: one method strikes through a whole string, the other turns
 * the first occurrence of a substring into a green, underline-free link that opens
 * ProtocolWebActivity. A single lazily created instance holds the application context, which is
 * used only to resolve the color resources.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.ui.ProtocolWebActivity;

public class SpannableStrUtils {
    /**
     * Application context taken from the first getInstance call; contexts passed by later callers
     * are ignored.
     */
    private final Context context;
    private static volatile SpannableStrUtils instance;

    private SpannableStrUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field builds the instance once, even when several
     * threads make the first call at the same time.
     */
    public static SpannableStrUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SpannableStrUtils.class) {
                if (instance == null) {
                    instance = new SpannableStrUtils(context);
                }
            }
        }

        return instance;
    }

    /**
     * 设置删除线
     */
    public void setStrikeThoughSpan(TextView textView, String content) {
        // Replaces any existing text in the view; the span covers every character from 0 to
        // content.length().
        StrikethroughSpan span = new StrikethroughSpan();
        SpannableString sp = new SpannableString(content);
        sp.setSpan(span, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    public void setProtocolSpanStyle(TextView textView, String content, String spanContent) {
        SpannableString sp = new SpannableString(content);

        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(context.getColor(R.color.color_green_00B977));

        // Transparent highlight, so tapping the link shows no selection background.
        textView.setHighlightColor(context.getColor(R.color.color_trans_0));

        final int spanLength = spanContent.length();
        // Only the first occurrence is styled, and spanContent must occur in content: otherwise
        // indexOf returns -1 and setSpan rejects the negative start.
        final int startPos = content.indexOf(spanContent);
        final int endPos = startPos + spanLength;
        sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Returns without opening the page whenever ClickUtils.clickInterceptor()
                        // reports true.
                        if (ClickUtils.clickInterceptor()) {
                            return;
                        }
                        Intent intent = new Intent(widget.getContext(), ProtocolWebActivity.class);
                        // The title drops the first and last characters, so spanContent needs at
                        // least two; e.g. 《用户协议》 (6 chars) gives 用户协议.
                        intent.putExtra("PROTOCOL_TITLE", spanContent.substring(1, spanLength - 1));
                        intent.putExtra("PROTOCOL_URL", "https://protocol.example/userAgreement?a=celjssmb");
                        widget.getContext().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the default link drawing from the superclass and then overrides
                        // only the underline.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);//是否显示下换线
                    }
                },
                startPos,
                endPos,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sp.setSpan(foregroundColorSpan,
                startPos,
                endPos,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());//不设置 setMovementMethod 点击事件不会生效
        textView.setText(sp);
    }
}
