/*
 * Popup that plays a muted, looping teach video for the scan mode of the current tab and offers a
 * step onward to the sub-type chooser. Each method looks up the scan type again from UserManage's
 * tab position instead of storing it, so each one follows the tab as it is at the moment of the
 * call. The video keeps restarting on completion until dismiss stops playback.
 */
package com.prilabex.celjssmb.pop;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.UserManage;
import com.prilabex.celjssmb.R;


import razerdp.basepopup.BasePopupWindow;

public class PopScanMeasureTeachVideo extends BasePopupWindow implements View.OnClickListener, MediaPlayer.OnCompletionListener {
    private final Context context;
    private ImageView imgPopClose;
    private TextView tvTeachTitle;
    private VideoView teachVideo;
    private TextView tvGoNextStep;

    public PopScanMeasureTeachVideo(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_scan_measure_teach_video);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        imgPopClose = contentView.findViewById(R.id.img_pop_close);
        tvTeachTitle = contentView.findViewById(R.id.tv_teach_title);
        teachVideo = contentView.findViewById(R.id.teach_video);
        tvGoNextStep = contentView.findViewById(R.id.tv_go_next_step);
        imgPopClose.setOnClickListener(this);
        tvGoNextStep.setOnClickListener(this);
    }

    public void initData() {
        ScanType scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
        tvTeachTitle.setText(getContext().getString(scanType.name));
        tvGoNextStep.setText(getContext().getString(scanType.content));
        // Types whose videoRes is zero still get their title and button text, but nothing plays
        // and no listeners are set.
        if (scanType.videoRes == 0) return;
        // The android.resource URI uses the raw resource's numeric id as its last path segment.
        String videoPath = "android.resource://" + getContext().getPackageName() + "/raw/" + scanType.videoRes;
        teachVideo.setVideoURI(Uri.parse(videoPath));
        // Sets the volume to zero as soon as the player is prepared, so the video always plays
        // silently.
        teachVideo.setOnPreparedListener(mp -> mp.setVolume(0, 0));
        teachVideo.setOnCompletionListener(this);
        teachVideo.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ScanType scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
        String videoPath = "android.resource://" + getContext().getPackageName() + "/raw/" + scanType.videoRes;
        teachVideo.setVideoURI(Uri.parse(videoPath));
        teachVideo.start();
    }

    @Override
    public void onClick(View v) {
        if (v == imgPopClose) {
            dismiss();
        } else if (v == tvGoNextStep) {
            // The convert tab skips the chooser and only dismisses; popChoiceType additionally
            // shows nothing for distance.
            if (!ScanType.getScanTypeByPosition(UserManage.getTkTabPosition()).equals(ScanType.CONVERT)) {
                popChoiceType();
            }
            dismiss();
        }
    }

    private void popChoiceType() {
        PopScanMeasureChoiceType popScanMeasureChoiceType = new PopScanMeasureChoiceType(context);
        ScanType scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
        // Only count and the types other than distance and convert reach initData and
        // showPopupWindow; for distance the new chooser is built but never shown.
        if (scanType != ScanType.DISTANCE) {
            if (scanType == ScanType.COUNT) {
                popScanMeasureChoiceType.initData(scanType);
                popScanMeasureChoiceType.showPopupWindow();
            } else if (scanType != ScanType.CONVERT) {
                popScanMeasureChoiceType.initData(scanType);
                popScanMeasureChoiceType.showPopupWindow();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The video view is only bound in onViewCreated, so this guard covers a dismiss that
        // happens before binding.
        if (teachVideo == null) return;
        teachVideo.stopPlayback();
    }
}
