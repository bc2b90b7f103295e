/*
 * A toolbar view that inflates a bound layout with a back icon, a text back control and a title,
 * and styles it from XML attributes. The constructor reads every attribute first and then calls
 * initConfig, which builds the child views and adds them. Because of that, the public setters work
 * from construction on, changing both the stored value and the view. A click on either back
 * control finishes the host Activity, unless an OnBackPressedInterceptor is set, in which case
 * only the interceptor runs.
 */
package com.pelrimex.libtranslate.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.utils.CustomWidgetUtils;
import com.pelrimex.libtranslate.databinding.WidgetLayoutInterBaseToolBarBinding;

public class ScanMeasureBaseToolBar extends FrameLayout implements View.OnClickListener {
    public static final int BAR_THEME_NORMAL = 0;
    public static final int BAR_THEME_DARK = 1;
    /**
     * Read once from XML, defaulting to BAR_THEME_DARK when the attribute is absent. There is no
     * setter, so it only affects initConfig.
     */
    private final int barTheme;
    public static final int BAR_BACK_ICON = 0;
    public static final int BAR_BACK_TITLE = 1;
    private ImageView imgPageClose;
    private TextView tvCloseTitle;
    private TextView tvToolBarTitle;
    private WidgetLayoutInterBaseToolBarBinding viewBinding;
    private final Context context;
    private String toolBarTitle;
    public OnBackPressedInterceptor onBackPressedInterceptor;

    public void setOnBackPressedInterceptor(OnBackPressedInterceptor onBackPressedInterceptor) {
        this.onBackPressedInterceptor = onBackPressedInterceptor;
    }

    public interface OnBackPressedInterceptor {
        void onBackPressedIntercept();
    }

    /**
     * In pixels: it starts as 14dp converted to px and is replaced by android:textSize when that
     * attribute is given.
     */
    private int titleSize = 0;
    private Runnable countDownRun;
    private int barBackIconRes = R.mipmap.takepictures_retreat;
    private int barBackType = BAR_BACK_ICON;
    /**
     * A value of 0 means none. initConfig lets any other value override the theme background, so a
     * fully transparent color cannot be chosen through the attribute.
     */
    private int barBgColor;
    private final int titleStyle;

    public ScanMeasureBaseToolBar(Context context) {
        this(context, null);
    }

    public ScanMeasureBaseToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanMeasureBaseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, com.pelrimex.libtranslate.R.styleable.ScanMeasureBaseToolBar);
        titleSize = CustomWidgetUtils.dp2px(context, 14);
        // This may be null when no android:text is given; the bold span in initConfig checks for
        // that.
        toolBarTitle = ta.getString(com.pelrimex.libtranslate.R.styleable.ScanMeasureBaseToolBar_android_text);
        titleStyle = ta.getInteger(com.pelrimex.libtranslate.R.styleable.ScanMeasureBaseToolBar_android_textStyle, Typeface.NORMAL);
        titleSize = ta.getDimensionPixelSize(com.pelrimex.libtranslate.R.styleable.ScanMeasureBaseToolBar_android_textSize, titleSize);

        barBackIconRes = ta.getResourceId(com.pelrimex.libtranslate.R.styleable.ScanMeasureBaseToolBar_barBackIconRes, barBackIconRes);
        barBgColor = ta.getColor(com.pelrimex.libtranslate.R.styleable.ScanMeasureBaseToolBar_barBgColor, barBgColor);
        barTheme = ta.getInt(com.pelrimex.libtranslate.R.styleable.ScanMeasureBaseToolBar_barTheme, BAR_THEME_DARK);
        barBackType = ta.getInt(com.pelrimex.libtranslate.R.styleable.ScanMeasureBaseToolBar_barBackType, barBackType);
        // Recycled only after all attributes are read and before initConfig, which uses only the
        // copied fields.
        ta.recycle();
        initConfig();
    }
    public void setBarBgColor(int color) {
        this.barBgColor = color;
        viewBinding.getRoot().setBackgroundColor(color);
    }

    public void setBarBackIconRes(int iconRes) {
        this.barBackIconRes = iconRes;
        imgPageClose.setImageResource(barBackIconRes);
    }

    public void setToolBarTitle(String toolBarTitle) {
        this.toolBarTitle = toolBarTitle;
        this.tvToolBarTitle.setText(toolBarTitle);
    }

    public void setBackResPadding(int padding) {
        imgPageClose.setPadding(padding, padding, padding, padding);
    }

    /**
     * This does not update barBackType. The text back control gets its click listener here; the
     * icon's listener is set once in initConfig.
     */
    public void setBarBackType(int type) {
        if (type == BAR_BACK_ICON) {
            imgPageClose.setVisibility(VISIBLE);
            tvCloseTitle.setVisibility(GONE);
        } else {
            imgPageClose.setVisibility(GONE);
            tvCloseTitle.setVisibility(VISIBLE);
            tvCloseTitle.setOnClickListener(this);
        }
    }
    public void setBackResTint(int color) {
        imgPageClose.setImageTintList(ColorStateList.valueOf(color));
    }

    private void initConfig() {
        // Inflated without attaching, so the styled root can be added with addView at the end.
        viewBinding = WidgetLayoutInterBaseToolBarBinding.inflate(LayoutInflater.from(context), this, false);
        imgPageClose = viewBinding.imgPageClose;
        tvCloseTitle = viewBinding.tvCloseTitle;
        tvToolBarTitle = viewBinding.tvToolBarTitle;
        tvToolBarTitle.setText(toolBarTitle);
        // setTextSize(float) takes scaled-pixel units while titleSize is in pixels, so the value
        // is converted back first.
        tvToolBarTitle.setTextSize(CustomWidgetUtils.px2dp(context, titleSize));

        // A bold textStyle spans the layout's title over its full length; with no title there is
        // nothing to span.
        if (titleStyle == Typeface.BOLD && toolBarTitle != null) {
            SpannableString span = new SpannableString(toolBarTitle);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            span.setSpan(boldSpan, 0, toolBarTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvToolBarTitle.setText(span);
        }

        imgPageClose.setOnClickListener(this);
        setBarBackType(barBackType);

        // Normal-theme colors are applied first: dark text and tint on white. The dark theme then
        // overwrites all three with white on black, so default attributes give a white title on
        // black.
        tvToolBarTitle.setTextColor(context.getColor(com.pelrimex.libtranslate.R.color.color_black_333));
        imgPageClose.setImageTintList(ColorStateList.valueOf(context.getColor(com.pelrimex.libtranslate.R.color.color_black_333)));
        imgPageClose.setImageResource(barBackIconRes);
        viewBinding.getRoot().setBackgroundColor(context.getColor(com.pelrimex.libtranslate.R.color.color_white_FFF));

        if (barTheme == BAR_THEME_DARK) {
            tvToolBarTitle.setTextColor(context.getColor(com.pelrimex.libtranslate.R.color.color_white_FFF));
            imgPageClose.setImageTintList(ColorStateList.valueOf(context.getColor(com.pelrimex.libtranslate.R.color.color_white_FFF)));
            viewBinding.getRoot().setBackgroundColor(context.getColor(R.color.color_black_000));
        }
        // A barBgColor from the layout takes the place of the theme's background.
        if (barBgColor != 0) {
            viewBinding.getRoot().setBackgroundColor(barBgColor);
        }

        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(viewBinding.getRoot());
    }
	
    @Override
    public void onClick(View v) {
        // Without an interceptor, context must be an Activity or the cast throws.
        if (onBackPressedInterceptor == null) {
            ((Activity) context).finish();
        }else{
            onBackPressedInterceptor.onBackPressedIntercept();
        }
    }

}
