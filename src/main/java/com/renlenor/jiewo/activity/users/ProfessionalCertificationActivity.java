/*
 * Lets a user attach photos to five document slots (work card, business card, employment proof and
 * two labour contract pages) and upload them. On start it shows any image URLs from the
 * WorkInfoBean passed in the intent. Tapping a slot row records the slot, requests permissions and
 * opens a camera or gallery picker. A picture returned through getSelectImgUrl is renamed, shown
 * and stored in mapImage under the slot number; delete icons undo this. refreshBottomState and
 * getFiles turn mapImage into the ordered upload list and the save button state. Save uploads that
 * list after an authorization check, and success finishes with RESULT_OK.
 */
package com.renlenor.jiewo.activity.users;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.bean.WorkInfoBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IPermissionCallBack;
import com.renlenor.jiewo.listeners.OnCameraOrPhotoClickListeners;
import com.renlenor.jiewo.mvp.presenter.ProfessionalCertificationPresenter;
import com.renlenor.jiewo.mvp.view.IProcerView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.CaptureImageUtil;
import com.renlenor.jiewo.utils.PopupWindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:专业认证界面
 */
public class ProfessionalCertificationActivity extends ParentActivity implements IProcerView {

    /**
     * Slot numbers 1 to 5 serve both as currentSelectM values and as mapImage keys; 0 means no
     * slot is chosen, and the ascending order fixes the order of files in the upload list.
     */
    private static final int WORK_CARD = 1;
    private static final int TEXT_ID_CARD = 2;
    private static final int IN_THE_JOB = 3;
    private static final int THE_LABOR_CONTRAT_ONE = 4;
    private static final int THE_LABOR_CONTRAT_TWO = 5;
    /**
     * Intent extra key for the WorkInfoBean; initUI dereferences that bean without a null check,
     * so the extra is required.
     */
    public static String AUTHCER = "auth";
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.ll_work_card)
    LinearLayout llWorkCard;
    @Bind(R.id.ll_text_id_card)
    LinearLayout llTextIdCard;
    @Bind(R.id.ll_in_the_job)
    LinearLayout llInTheJob;
    @Bind(R.id.ll_the_labor_contrat_one)
    LinearLayout llTheLaborContratOne;
    @Bind(R.id.ll_the_labor_contrat_two)
    LinearLayout llTheLaborContratTwo;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.iv_work_card)
    ImageView ivWorkCard;
    @Bind(R.id.iv_business_card)
    ImageView ivBusinessCard;
    @Bind(R.id.iv_in_the_job)
    ImageView ivInTheJob;
    @Bind(R.id.iv_contact_signed)
    ImageView ivContactSigned;
    @Bind(R.id.iv_contract_stamped)
    ImageView ivContractStamped;
    @Bind(R.id.iv_delete_work_card)
    ImageView ivDeleteWorkCard;
    @Bind(R.id.iv_delete_business_card)
    ImageView ivDeleteBusinessCard;
    @Bind(R.id.iv_delete_in_the_job)
    ImageView ivDeleteInTheJob;
    @Bind(R.id.iv_delete_contact)
    ImageView ivDeleteContact;
    @Bind(R.id.iv_delete_contract_stamped)
    ImageView ivDeleteContractStamped;
    /**
     * Slot picked by the last row tap; it is not reset after an image arrives, so any later image
     * result also lands in this slot.
     */
    private int currentSelectM = 0;
    ProfessionalCertificationActivity mActivity;
    /**
     * Selected images keyed by slot number. The map is created lazily on the first accepted image,
     * so it stays null until then. Images preloaded from the server URLs are never entered here.
     */
    Map<Integer, File> mapImage;
    /**
     * Upload list handed to the presenter on save; getFiles replaces it with a freshly sorted
     * list, so it matches mapImage as of the last refreshBottomState call.
     */
    List<File> files = new ArrayList<>();
    PopupWindowManager popupWindowManager;
    ProfessionalCertificationPresenter mPresenter;
    WorkInfoBean workInfoBean;
    private List<Integer> keyList;
    /**
     * 获取文件路径  不包括自身分类
     */
    public static String getPathFromFilepath(String filepath) {
        // Cuts the path at its last slash, so "/sdcard/pic/a.jpg" gives "/sdcard/pic". A path
        // without any slash, or with its only slash at index 0, gives an empty string.
        int pos = filepath.lastIndexOf('/');
        if (pos != -1) {
            return filepath.substring(0, pos);
        }
        return "";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.professional_certification));
        popupWindowManager = new PopupWindowManager(mActivity);
        // This class implements IProcerView, whose getSelectImgUrl and postSuccessful are the
        // callbacks defined further down.
        mPresenter = new ProfessionalCertificationPresenter(mActivity, mActivity);
        workInfoBean = (WorkInfoBean) getIntent().getSerializableExtra(AUTHCER);
        initUI();

    }

    private void initUI() {
        // The list index picks the slot: 0 is the work card, 1 the business card, 2 the employment
        // proof, and 3 and 4 the contract pages. Entries past index 4 are ignored and empty
        // strings are skipped. Glide only fills the views, so these images never count toward save
        // state or upload.
        for (int i = 0; i < workInfoBean.getBody().getFilesPath().size(); i++) {
            String imgUrl = workInfoBean.getBody().getFilesPath().get(i);
            if (!imgUrl.isEmpty()) {
                switch (i) {
                    case 0:
                        Glide.with(mActivity).load(imgUrl).into(ivWorkCard);
                        break;
                    case 1:
                        Glide.with(mActivity).load(imgUrl).into(ivBusinessCard);
                        break;
                    case 2:
                        Glide.with(mActivity).load(imgUrl).into(ivInTheJob);
                        break;
                    case 3:
                        Glide.with(mActivity).load(imgUrl).into(ivContactSigned);
                        break;
                    case 4:
                        Glide.with(mActivity).load(imgUrl).into(ivContractStamped);
                        break;
                }
            }
        }
    }

    @OnClick({R.id.ll_work_card, R.id.ll_text_id_card, R.id.ll_in_the_job, R.id.ll_the_labor_contrat_one,
            R.id.ll_the_labor_contrat_two, R.id.btn_save, R.id.tv_back,
            R.id.iv_delete_work_card, R.id.iv_delete_business_card, R.id.iv_delete_in_the_job,
            R.id.iv_delete_contact, R.id.iv_delete_contract_stamped})
    public void onClick(View view) {
        //判断是否是删除按钮点击
        onDeleteClick(view);
        // Delete icon ids match no case here and fall to default, so each click is acted on by
        // exactly one of the two switches.
        switch (view.getId()) {
            //返回
            case R.id.tv_back:
                finish();
                break;
            //保存信息
            case R.id.btn_save:
                // The loading indicator is hidden in both callbacks; the upload starts only from
                // onSuccess.
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        hideLoading();
                        // Uses files as last rebuilt by getFiles; when nothing is selected, or
                        // every selection has been deleted, the list is empty and nothing is
                        // posted.
                        if (files.size() > 0) {
                            showLoading("正在上传...");
                            mPresenter.postImage(files);
                        }

                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });


                break;

            //工作牌
            case R.id.ll_work_card:
                // Each row passes its slot constant so the later image result knows which view,
                // file name and map key to use.
                openPhoto(WORK_CARD);

                break;
            //名片
            case R.id.ll_text_id_card:
                openPhoto(TEXT_ID_CARD);

                break;
            //在职证明
            case R.id.ll_in_the_job:
                openPhoto(IN_THE_JOB);
                break;
            //劳动合同第一页
            case R.id.ll_the_labor_contrat_one:
                openPhoto(THE_LABOR_CONTRAT_ONE);
                break;
            //第二页
            case R.id.ll_the_labor_contrat_two:
                openPhoto(THE_LABOR_CONTRAT_TWO);
                break;
            default:
                break;
        }
    }

    private void onDeleteClick(View view) {
        switch (view.getId()) {
            //工作牌
            case R.id.iv_delete_work_card:
                // Each delete case reverses what getSelectImgUrl did for its slot. It hides the
                // icon, re-enables the row so the slot can be picked again, clears the picture and
                // drops the map entry. It then recomputes the save state, which also rebuilds
                // files without the deleted image.
                ivDeleteWorkCard.setVisibility(View.GONE);
                llWorkCard.setEnabled(true);
                ivWorkCard.setImageDrawable(null);
                // mapImage is still null if a delete icon is tapped before any image was selected,
                // so it is checked first.
                if (mapImage != null && mapImage.get(WORK_CARD) != null) {
                    mapImage.remove(WORK_CARD);
                }
                refreshBottomState();

                break;
            //名片
            case R.id.iv_delete_business_card:
                ivDeleteBusinessCard.setVisibility(View.GONE);
                llTextIdCard.setEnabled(true);
                ivBusinessCard.setImageDrawable(null);
                if (mapImage != null && mapImage.get(TEXT_ID_CARD) != null) {
                    mapImage.remove(TEXT_ID_CARD);
                }
                refreshBottomState();

                break;
            //在职证明
            case R.id.iv_delete_in_the_job:
                ivDeleteInTheJob.setVisibility(View.GONE);
                llInTheJob.setEnabled(true);
                ivInTheJob.setImageDrawable(null);
                if (mapImage != null && mapImage.get(IN_THE_JOB) != null) {
                    mapImage.remove(IN_THE_JOB);
                }
                refreshBottomState();
                break;
            //劳动合同第一页
            case R.id.iv_delete_contact:
                ivDeleteContact.setVisibility(View.GONE);
                llTheLaborContratOne.setEnabled(true);
                ivContactSigned.setImageDrawable(null);
                if (mapImage != null && mapImage.get(THE_LABOR_CONTRAT_ONE) != null) {
                    mapImage.remove(THE_LABOR_CONTRAT_ONE);
                }
                refreshBottomState();
                break;
            //第二页
            case R.id.iv_delete_contract_stamped:
                ivDeleteContractStamped.setVisibility(View.GONE);
                llTheLaborContratTwo.setEnabled(true);
                ivContractStamped.setImageDrawable(null);
                if (mapImage != null && mapImage.get(THE_LABOR_CONTRAT_TWO) != null) {
                    mapImage.remove(THE_LABOR_CONTRAT_TWO);
                }
                refreshBottomState();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter without checking the request or result code,
        // after the super call.
        mPresenter.onActivityResult(requestCode, resultCode, data);

    }

    private void openPhoto(int currentSelectM) {
        // Stored before the picker opens because the chosen image comes back later through
        // getSelectImgUrl, which reads this field to pick the slot.
        this.currentSelectM = currentSelectM;
        // The camera and gallery paths request the same four permissions and differ only in
        // request code: 20 for camera and 22 for gallery.
        String[] permiss = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        popupWindowManager.showPohtoSelect(new OnCameraOrPhotoClickListeners() {
            @Override
            public void setOnCameraClick() {

                // Only a success callback is given, so if permission is refused nothing opens
                // while the slot choice stays recorded.
                permissionManager.requestPermission(20, permiss, new IPermissionCallBack() {
                    @Override
                    public void onPermissionSuccessful(int requestCode) {
                        CaptureImageUtil.openCameraImage(mActivity);
                    }
                });
            }

            @Override
            public void setOnPhotoClick() {
                permissionManager.requestPermission(22, permiss, new IPermissionCallBack() {
                    @Override
                    public void onPermissionSuccessful(int requestCode) {
                        CaptureImageUtil.openLocalImage(mActivity);
                    }
                });
            }
        });

    }

    @Override
    public void getSelectImgUrl(String imgUrl, File file) {
        // A result that arrives while no slot is chosen (value 0) is ignored entirely.
        if (currentSelectM != 0) {
            if (mapImage == null) {
                mapImage = new HashMap<>();
            }
            // The bitmap is decoded from imgUrl, while the file that is renamed and stored is the
            // separate file argument.
            Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);

            switch (currentSelectM) {
                case WORK_CARD:
                    // Each slot renames the file to a fixed name in the directory of imgUrl, e.g.
                    // "/sdcard/pic/x.jpg" for the work card becomes "/sdcard/pic/workcard.png".
                    // The result of renameTo is not checked, so the map holds the new path either
                    // way.
                    File cardFile = new File(getPathFromFilepath(imgUrl) + "/workcard.png");
                    file.renameTo(cardFile);
                    ivWorkCard.setImageBitmap(bitmap);
                    mapImage.put(WORK_CARD, cardFile);
                    ivDeleteWorkCard.setVisibility(View.VISIBLE);
                    // Disabling the row stops the slot from being picked again until its delete
                    // icon re-enables it.
                    llWorkCard.setEnabled(false);
                    break;

                case TEXT_ID_CARD:
                    File idcardFile = new File(getPathFromFilepath(imgUrl) + "/businesscard.png");
                    file.renameTo(idcardFile);
                    ivBusinessCard.setImageBitmap(bitmap);
                    mapImage.put(TEXT_ID_CARD, idcardFile);
                    ivDeleteBusinessCard.setVisibility(View.VISIBLE);
                    llTextIdCard.setEnabled(false);
                    break;

                case IN_THE_JOB:
                    File jobFile = new File(getPathFromFilepath(imgUrl) + "/certificate.png");
                    file.renameTo(jobFile);
                    ivInTheJob.setImageBitmap(bitmap);
                    mapImage.put(IN_THE_JOB, jobFile);
                    ivDeleteInTheJob.setVisibility(View.VISIBLE);
                    llInTheJob.setEnabled(false);
                    break;

                case THE_LABOR_CONTRAT_ONE:
                    File labFile = new File(getPathFromFilepath(imgUrl) + "/laboursign.png");
                    file.renameTo(labFile);
                    ivContactSigned.setImageBitmap(bitmap);
                    mapImage.put(THE_LABOR_CONTRAT_ONE, labFile);
                    ivDeleteContact.setVisibility(View.VISIBLE);
                    llTheLaborContratOne.setEnabled(false);
                    break;

                case THE_LABOR_CONTRAT_TWO:
                    File labourFile = new File(getPathFromFilepath(imgUrl) + "/labourstamp.png");
                    file.renameTo(labourFile);
                    ivContractStamped.setImageBitmap(bitmap);
                    mapImage.put(THE_LABOR_CONTRAT_TWO, labourFile);
                    ivDeleteContractStamped.setVisibility(View.VISIBLE);
                    llTheLaborContratTwo.setEnabled(false);
                    break;
            }
            refreshBottomState();
        }
    }

    private void refreshBottomState() {
        // getFiles is called here partly for its side effect of rebuilding files and keyList; with
        // no images the button is left in whatever state it had.
        if (getFiles() == null || getFiles().size() < 1) return;
        btnSave.setEnabled(true);
        // Once any image exists, save is enabled and then disabled again only when exactly one
        // contract page is present. For example, a work card alone leaves it enabled, the work
        // card plus page one disables it, and adding page two enables it.
        if (mapImage.get(THE_LABOR_CONTRAT_TWO) == null && mapImage.get(THE_LABOR_CONTRAT_ONE) == null) return;
        if (mapImage.get(THE_LABOR_CONTRAT_TWO) == null) btnSave.setEnabled(false);
        if (mapImage.get(THE_LABOR_CONTRAT_ONE) == null) btnSave.setEnabled(false);
    }

    List<File> getFiles() {
        // Returns null and leaves files and keyList untouched until the first image has been
        // selected.
        if (mapImage == null) return null;
        // Keys are sorted ascending so files follow slot order; e.g. keys {5, 1, 3} give the
        // workcard, certificate and labourstamp files in that order.
        List<Integer> list = new ArrayList<>(mapImage.keySet());
        Collections.sort(list, new Comparator<Integer>() {
            public int compare(Integer s1, Integer s2) {
                return s1.compareTo(s2);
            }
        });
        keyList = new ArrayList<>();
        files = new ArrayList<>();
        for (Integer i : list) {
            keyList.add(i);
            files.add(mapImage.get(i));
        }
        return files;
    }

    @Override
    public void postSuccessful() {
        // After a successful upload the screen reports RESULT_OK to its caller and closes.
        makeToast("上传成功");
        setResult(RESULT_OK);
        finish();
    }
}
