/*
 * Shows an input's full text in an editable field that slides up from the bottom, with a live
 * character count. initData fills the field and the count, a text watcher recounts after each
 * edit, and the close button dismisses. A global layout listener on the host activity's decor view
 * compares that view's height with the visible window frame to judge whether the soft keyboard is
 * up, and logs the result when the gap changes.
 */
package com.pelrimex.libtranslate.pop;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvenor.cornershadowlayout.CornerShadowLayout;
import com.pelrimex.baselib.ITextWatchListener;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.libtranslate.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PopShowAllInputContent extends BasePopupWindow {

    private EditText etAllInputContent;
    private TextView tvAllCharCount;
    private String content;

    public PopShowAllInputContent(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_show_all_input_content);
    }

    /**
     * Call this only after onViewCreated, because it writes to views bound there. content must
     * not be null, because length() is called on it.
     */
    public void initData(String content){
        this.content = content;

        etAllInputContent.setText(content);
        // The count is String.length(), in UTF-16 chars, inserted into format_tjyc_char_count, so
        // a 12-character text shows 12.
        tvAllCharCount.setText( getContext().getString(R.string.format_tjyc_char_count, content.length() ));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        CornerShadowLayout cslClose = contentView.findViewById(R.id.csl_close);
        tvAllCharCount = contentView.findViewById(R.id.tv_all_char_count);
        ScrollView scrollView = contentView.findViewById(R.id.scroll_content_view);
        // The field is looked up inside the scroll view, so long text scrolls within the popup.
        etAllInputContent = scrollView.findViewById(R.id.et_all_input_content);

        // The watcher recounts from the Editable after every change, so the label tracks both
        // typing and the setText done in initData.
        etAllInputContent.addTextChangedListener(new ITextWatchListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                String input = s.toString();
                tvAllCharCount.setText(getContext().getString(R.string.format_tjyc_char_count, input.length() ));
            }
        });

        cslClose.setOnClickListener( v -> dismiss());

        // getContext() serves as an Activity here to reach its window and content frame, so the
        // listener watches the activity's layout, not the popup's own.
        final View decorView = getContext().getWindow().getDecorView();
        final View contentFrame = getContext().findViewById(android.R.id.content);
        final ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Keeps the last gap so that the keyboard state is logged only when the gap changes,
            // not on every layout pass.
            int previousHeightDiff = 0;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = contentFrame.getHeight();
                // The gap is the part of the decor view below the visible frame, which grows when
                // the keyboard covers the window.
                int diff = decorView.getHeight() - r.bottom;
                Log.d("onGlobalLayout height diff -> " + diff );
                Log.d("onGlobalLayout previousHeightDiff -> " + previousHeightDiff);
                Log.d("onGlobalLayout contentViewHeight -> " + height);

                if (diff != previousHeightDiff) { // check current keyboard state
                    // The keyboard counts as shown when the gap exceeds a quarter of the content
                    // frame height: with a 2000 px frame, an 800 px gap is over 500 and logs true,
                    // while a 100 px gap logs false.
                    Log.d("isKeyboardShown =: " + (diff > height / 4) );
                }
                previousHeightDiff = diff;
            }
        });
    }

    @Override
    public void showPopupWindow() {

        // Returning early keeps a second show from restarting the slide-in on a popup that is
        // already visible.
        if( isShowing() ){
            return;
        }

        super.showPopupWindow();
    }

    @Override
    protected android.view.animation.Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected android.view.animation.Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

}
