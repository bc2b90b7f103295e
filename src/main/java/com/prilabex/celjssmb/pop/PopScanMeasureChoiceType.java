/*
 * Popup that lets the user pick a sub-type for the identify or count scan mode, then saves and
 * reports the pick once it is confirmed. The caller builds it, calls initData with a scan type,
 * and then shows it. initData installs one of two list adapters, highlights the position stored in
 * the user bean and fills the matching pending selection. Tapping a row only moves the highlight
 * and replaces that pending selection. The confirm view saves it through UserManage, fires the
 * matching callback, starts the teach animation and dismisses; the close icon only dismisses.
 */
package com.prilabex.celjssmb.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.ScanMeasureTypeEntity;
import com.pelrimex.baselib.enums.IdentifyType;
import com.pelrimex.baselib.enums.MaterialNumbersType;
import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.adapters.ChoiceCountTypeRvAdapter;
import com.prilabex.celjssmb.adapters.ChoiceIdentifyTypeRvAdapter;
import com.prilabex.celjssmb.utils.SelectTypeAnimUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

/**
 * Implements both the identify and the count listener pairs so one instance can serve whichever
 * adapter initData installs; only the pair for the installed adapter is ever called.
 */
public class PopScanMeasureChoiceType extends BasePopupWindow implements View.OnClickListener,
        BaseViewHolder.OnItemViewClickListener<ScanMeasureTypeEntity.IdentifySmType>,
        BaseViewHolder.OnItemClickListener<ScanMeasureTypeEntity.IdentifySmType>,
        BaseViewHolder.OnItemCountViewClickListener<ScanMeasureTypeEntity.CountSmType>,
        BaseViewHolder.OnItemCountClickListener<ScanMeasureTypeEntity.CountSmType> {
    private final Context context;
    private ImageView imgPopClose;
    private TextView tvSmTypeTitle;
    private RecyclerView recyclerSmType;
    private TextView tvSmTypeCorrect;
    private ChoiceIdentifyTypeRvAdapter choiceIdentifyTypeRvAdapter;
    private ChoiceCountTypeRvAdapter choiceCountTypeRvAdapter;
    /**
     * Set by initData, which must run before the confirm view is tapped, because doNext and
     * teachAnimChoiceStart both read it.
     */
    private ScanType scanType;
    /**
     * Pending choices: only the one matching scanType is filled by initData, and the other stays
     * null.
     */
    private ScanMeasureTypeEntity.IdentifySmType selectedSmType;
    private ScanMeasureTypeEntity.CountSmType selectedCountSmType;
    private OnIdentifyTypeCallback onIdentifyTypeCallback;
    private OnScanMeasureTypeCallback onScanMeasureTypeCallback;

    public void setOnIdentifyTypeCallback(OnIdentifyTypeCallback onIdentifyTypeCallback) {
        this.onIdentifyTypeCallback = onIdentifyTypeCallback;
    }

    public void setOnScanMeasureTypeCallback(OnScanMeasureTypeCallback onScanMeasureTypeCallback) {
        this.onScanMeasureTypeCallback = onScanMeasureTypeCallback;
    }

    public PopScanMeasureChoiceType(Context context) {
        super(context);
        this.context = context;
        // initData uses the view fields bound in onViewCreated, so it relies on this content view
        // having been set first.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_scan_measure_choice_type);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvSmTypeTitle = contentView.findViewById(R.id.tv_sm_type_title);
        recyclerSmType = contentView.findViewById(R.id.recycler_sm_type);
        tvSmTypeCorrect = contentView.findViewById(R.id.tv_sm_type_correct);
        imgPopClose = contentView.findViewById(R.id.img_pop_close);
        imgPopClose.setOnClickListener(this);
        tvSmTypeCorrect.setOnClickListener(this);
    }

    /**
     * A null argument falls back to the scan type of the current tab, for the title and the list.
     * Any type other than IDENTIFY or COUNT leaves the list empty.
     */
    public void initData(ScanType scanType) {
        this.scanType = scanType;
        if (scanType == null) {
            this.scanType = ScanType.getScanTypeByPosition(UserManage.getTkTabPosition());
        }
        // The enum's name field is a string resource id, not text, so it is resolved through the
        // context.
        tvSmTypeTitle.setText(context.getString(this.scanType.name));
        // Any other scan type leaves the list and both pending selections empty, so a later
        // confirm saves nothing and fires no callback.
        if (this.scanType == ScanType.IDENTIFY) {
            initIdentifyData();
        } else if (this.scanType == ScanType.COUNT) {
            initCountData();
        }
    }

    private void initIdentifyData() {
        List<ScanMeasureTypeEntity.IdentifySmType> smList = new ArrayList<>();
        for (IdentifyType type : IdentifyType.typeList) {
            smList.add(new ScanMeasureTypeEntity.IdentifySmType(type));
        }
        choiceIdentifyTypeRvAdapter = new ChoiceIdentifyTypeRvAdapter(context);
        choiceIdentifyTypeRvAdapter.setMOnItemViewClickListener(this);
        choiceIdentifyTypeRvAdapter.setMOnItemClickListener(this);
        choiceIdentifyTypeRvAdapter.refreshAdapter(smList);
        recyclerSmType.setLayoutManager(new LinearLayoutManager(context));
        recyclerSmType.setAdapter(choiceIdentifyTypeRvAdapter);
        // The stored position is used directly as an index into smList, so it must be below the
        // size of IdentifyType.typeList or get throws; for example, position 2 selects the third
        // type in typeList.
        int choiceTypePosition = UserManage.getUserBean().choiceTypePosition;
        choiceIdentifyTypeRvAdapter.setPreSelectPosition(choiceTypePosition);
        recyclerSmType.scrollToPosition(choiceTypePosition);
        // Seeds the pending selection from the stored position, so confirming without tapping a
        // row re-saves the current choice.
        this.selectedSmType = new ScanMeasureTypeEntity.IdentifySmType(Objects.requireNonNull(choiceIdentifyTypeRvAdapter.getList()).get(choiceTypePosition).identifyType);
    }

    private void initCountData() {
        List<ScanMeasureTypeEntity.CountSmType> smList = new ArrayList<>();
        for (MaterialNumbersType type : MaterialNumbersType.typeList) {
            smList.add(new ScanMeasureTypeEntity.CountSmType(type));
        }
        choiceCountTypeRvAdapter = new ChoiceCountTypeRvAdapter(context);
        choiceCountTypeRvAdapter.setMOnItemCountViewClickListener(this);
        choiceCountTypeRvAdapter.setMOnItemCountClickListener(this);
        choiceCountTypeRvAdapter.refreshAdapter(smList);
        recyclerSmType.setLayoutManager(new LinearLayoutManager(context));
        recyclerSmType.setAdapter(choiceCountTypeRvAdapter);
        // Same scheme as the identify list: the stored count position indexes
        // MaterialNumbersType.typeList and must be in range for it.
        int choiceCountTypePosition = UserManage.getUserBean().choiceCountTypePosition;
        choiceCountTypeRvAdapter.setCountPreSelectPosition(choiceCountTypePosition);
        recyclerSmType.scrollToPosition(choiceCountTypePosition);
        this.selectedCountSmType = new ScanMeasureTypeEntity.CountSmType(Objects.requireNonNull(choiceCountTypeRvAdapter.getList()).get(choiceCountTypePosition).materialNumbersType);
    }

    @Override
    public void onItemClick(BaseViewHolder holder, ScanMeasureTypeEntity.IdentifySmType data, int position) {
        // Moves the adapter's highlight and replaces the pending choice; nothing is saved until
        // the confirm view is tapped.
        choiceIdentifyTypeRvAdapter.setPreSelectPosition(position);
        selectedSmType = data;
    }

    @Override
    public void onViewClick(BaseViewHolder holder, View view, ScanMeasureTypeEntity.IdentifySmType data, int position) {
        // A tap on a child view inside a row is handled exactly like a tap on the row itself.
        onItemClick(holder, data, position);
    }

    @Override
    public void onItemCountClick(BaseViewHolder holder, ScanMeasureTypeEntity.CountSmType data, int position) {
        choiceCountTypeRvAdapter.setCountPreSelectPosition(position);
        selectedCountSmType = data;
    }

    @Override
    public void onViewCountClick(BaseViewHolder holder, View view, ScanMeasureTypeEntity.CountSmType data, int position) {
        onItemCountClick(holder, data, position);
    }

    @Override
    public void onClick(View v) {
        // doNext must run first: teachAnimChoiceStart reads the selected type back from
        // UserManage, so swapping these calls would announce the previously saved type.
        if (v == tvSmTypeCorrect) {
            doNext();
            teachAnimChoiceStart();
            dismiss();
        } else if (v == imgPopClose) {
            dismiss();
        }
    }

    /**
     * Builds a short spoken message and a preview image for the saved type and hands them, with
     * scanType, to the listener held by the SelectTypeAnimUtils instance; if no listener is
     * registered, nothing happens.
     */
    private void teachAnimChoiceStart() {
        String speakMsg = context.getString(com.pelrimex.baselib.R.string.string_default);
        // Zero stands for no preview image and is kept for the distance and convert types.
        int posterRes = 0;
        // Distance and convert keep the default text and no preview image
        if (scanType.id != ScanType.DISTANCE.id) {
            if (scanType.id == ScanType.COUNT.id) {
                String selectCountType = UserManage.getSelectCountType();
                MaterialNumbersType numbersType = MaterialNumbersType.getTypeFromType(selectCountType);
                Log.d("wdc selectCountType=" + selectCountType + ",typeFromType.name=" + numbersType.name);
                // Count names are cut to their first four characters: a six-character name gives
                // its first four, while a name of four or fewer is used whole.
                if (context.getString(numbersType.name).length() > 4) {
                    speakMsg = context.getString(numbersType.name).substring(0, 4);
                } else {
                    speakMsg = context.getString(numbersType.name);
                }
                posterRes = numbersType.imgPreviewRes;
            } else if (scanType.id != ScanType.CONVERT.id) {
                String selectIdentifyType = UserManage.getSelectIdentifyType();
                IdentifyType identifyType = IdentifyType.getTypeFromType(selectIdentifyType);
                if (context.getString(identifyType.name).length() > 2) {
                    speakMsg = context.getString(identifyType.name).substring(0, 2);
                } else {
                    speakMsg = context.getString(identifyType.name);
                }
                posterRes = identifyType.imgPreviewRes;
            }
        }
        SelectTypeAnimUtils.OnTeachVideoAnimListener onTeachVideoAnimListener = SelectTypeAnimUtils.getInstance(context).getOnTeachVideoAnimListener();
        if (onTeachVideoAnimListener != null) {
            onTeachVideoAnimListener.onTeachAnimStart(scanType, speakMsg, posterRes);
        }
    }

    /**
     * Saves the chosen type's string through UserManage before notifying the caller; a null
     * callback still saves, and a scan type other than identify or count saves nothing.
     */
    private void doNext() {
        if (scanType == ScanType.IDENTIFY) {
            UserManage.saveSelectIdentifyType(selectedSmType.identifyType.type);
            if (onIdentifyTypeCallback != null) {
                onIdentifyTypeCallback.onIdentifyType(selectedSmType);
            }
        }
        if (scanType == ScanType.COUNT) {
            UserManage.saveSelectCountType(selectedCountSmType.materialNumbersType.type);
            if (onScanMeasureTypeCallback != null) {
                onScanMeasureTypeCallback.onScanMeasureType(selectedCountSmType);
            }
        }
    }

    /**
     * Receives the confirmed identify sub-type after it has been saved.
     */
    public interface OnIdentifyTypeCallback {
        void onIdentifyType(ScanMeasureTypeEntity.IdentifySmType selectedSmType);
    }

    /**
     * Receives the confirmed count sub-type after it has been saved.
     */
    public interface OnScanMeasureTypeCallback {
        void onScanMeasureType(ScanMeasureTypeEntity.CountSmType selectedCountSmType);
    }
}
