/*
 * Popup that asks the user to pick or type a reason and hands that reason to
 * OnRenewalCorrectListener. Three radio buttons sit in rgReason. Checking rbOther shows and
 * enables etOtherReason, and any other choice hides and disables it. Typed text is copied into
 * applicationReason on each change. On confirm, the label of a checked preset button overwrites
 * that text. Confirm requires a non-empty reason before it calls the listener and dismisses, while
 * the other button only dismisses.
 */
package com.prilabex.celjssmb.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrimex.baselib.ITextWatchListener;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.R;

import razerdp.basepopup.BasePopupWindow;

public class PopApplicationReason extends BasePopupWindow implements View.OnClickListener {

    private RadioGroup rgReason;
    private RadioButton rbOther, rbResultWrong, rbNotUse;
    private TextView tvCancel;
    private TextView tvCorrect;
    private OnRenewalCorrectListener onRenewalCorrectListener;
    private EditText etOtherReason;
    /**
     * Holds the latest typed text or, after a confirm with a preset checked, that button's label.
     * It is not reset when the checked button changes.
     */
    private String applicationReason;

    public void setOnRenewalCorrectListener(OnRenewalCorrectListener onRenewalCorrectListener) {
        this.onRenewalCorrectListener = onRenewalCorrectListener;
    }

    public PopApplicationReason(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_application_reason);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        rgReason = contentView.findViewById(R.id.rg_reason);
        rbResultWrong = rgReason.findViewById(R.id.rb_result_wrong);
        rbNotUse = rgReason.findViewById(R.id.rb_not_use);
        rbOther = rgReason.findViewById(R.id.rb_other);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCorrect = contentView.findViewById(R.id.tv_correct);
        etOtherReason = contentView.findViewById(R.id.et_other_reason);
        // Starts disabled, and the group listener below turns it on only while rbOther is checked.
        etOtherReason.setEnabled(false);
        rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d("devlog onCheckedChanged id = " + checkedId);
                int otherButtonId = rbOther.getId();
                Log.d("devlog onCheckedChanged checkedRadioButtonId = " + otherButtonId);
                // Only rbOther's id takes this branch; both preset buttons fall to else.
                if (checkedId == otherButtonId) {
                    etOtherReason.setVisibility(View.VISIBLE);
                    etOtherReason.setEnabled(true);
                } else {
                    // GONE as well as disabled, so the hidden field takes no space in the layout.
                    etOtherReason.setVisibility(View.GONE);
                    etOtherReason.setEnabled(false);
                }
            }
        });

        etOtherReason.addTextChangedListener(new ITextWatchListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Stores every edit, including deleting down to an empty string.
                applicationReason = s.toString();
            }
        });

        tvCancel.setOnClickListener(this);
        tvCorrect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvCorrect) {
            // A checked preset replaces any text typed into the field earlier.
            if (rbResultWrong.isChecked()) applicationReason = rbResultWrong.getText().toString();
            else if (rbNotUse.isChecked()) applicationReason = rbNotUse.getText().toString();
            // With rbOther checked, the typed text must be non-empty. An empty field shows the
            // enter-a-reason toast, and the popup stays open.
            if (rbOther.isChecked() && TextUtils.isEmpty(applicationReason)) {
                Toast.makeText(getContext(), "请输入申请原因", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached, for example, when no button is checked and nothing was stored; this shows
            // the choose-a-reason toast and keeps the popup open.
            if (TextUtils.isEmpty(applicationReason)) {
                Toast.makeText(getContext(), "请选择申请原因", Toast.LENGTH_SHORT).show();
                return;
            }
            // Without a listener the popup stays open and nothing is reported.
            if (onRenewalCorrectListener == null) return;
            onRenewalCorrectListener.onRenewalCorrect(applicationReason);
            // Dismisses only after the listener has returned.
            dismiss();
        } else {
            // Any other click, which here is tvCancel, closes the popup without calling the
            // listener.
            dismiss();
        }
    }

    public interface OnRenewalCorrectListener {
        void onRenewalCorrect(String applicationReason);
    }
}
