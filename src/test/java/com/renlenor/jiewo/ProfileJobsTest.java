package com.renlenor.jiewo;

import static com.renlenor.jiewo.SignUp.click;
import static com.renlenor.jiewo.SignUp.popup;
import static com.renlenor.jiewo.SignUp.popupList;
import static com.renlenor.jiewo.SignUp.text;
import static com.renlenor.jiewo.SignUp.type;
import static com.renlenor.jiewo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.renlenor.jiewo.activity.users.*;
import com.renlenor.jiewo.bean.PassWordBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The my-info checklist and the screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @After public void settle() { TestServer.settle(); }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        TestServer.start();
    }

    // ------------------------------------------------------------------ checklist and anti-fraud

    /**
     * A complete application passes anti-fraud: the pass popup shows and the reviewed rows leave the list. A checklist
     * opened before the verdict submits again: the server's 100006 is silent.
     */
    @Test
    public void antiFraudPassShowsThePopupAndHidesReviewedRows() {
        MyUserInfoActivity list = readyToSubmit(), stale = checklist("1");
        assertEquals(View.VISIBLE, list.findViewById(R.id.btn_commint).getVisibility());
        click(list, R.id.btn_commint);
        idleUntil(() -> popup() != null && list.findViewById(R.id.rl_info_three).getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.pass_authn_continu), text(popup().getContentView(), R.id.tv_popup_msg));
        resubmitIsSilent(stale, R.id.btn_commint);
    }

    /** Without an application the server refuses: its message shows and the app returns to the home screen. */
    @Test
    public void antiFraudRefusalReturnsHome() {
        SignUp.newUser();
        saveWork(checklist("1"), "某公司", "6000", R.id.btn_commint);
        MyUserInfoActivity list = checklist("1");
        click(list, R.id.btn_commint);
        idleUntil(list::isFinishing);
        assertTrue(ShadowToast.showedToast("请先提交借款申请"));
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra(MainActivity.PROGRESS_APP));
    }

    /** A row whose state is "3" hides its status text; when a later refresh gives "0", the text shows again. */
    @Test
    public void checklistStatusShowsAgainAfterAHiddenState() throws Exception {
        PassWordBean session = SignUp.newUser();
        @SuppressWarnings("unchecked")
        Map<String, String> items = (Map<String, String>) TestServer.field(TestServer.user(session), "items");
        items.put("work", "3");
        ActivityController<MyUserInfoActivity> shown = Robolectric.buildActivity(MyUserInfoActivity.class,
                new Intent(app, MyUserInfoActivity.class).putExtra(MyUserInfoActivity.SOURCE_INDEX, "1")).setup();
        MyUserInfoActivity list = rows(shown.get());
        TestServer.settle(); // both first loads (onCreate's and onResume's) have answered
        assertEquals(View.GONE, list.findViewById(R.id.tv_info_state_three).getVisibility());
        items.put("work", "0");
        shown.pause().resume();
        TestServer.settle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_info_state_three).getVisibility());
        assertEquals("未完善", text(list, R.id.tv_info_state_three));
    }

    // ------------------------------------------------------------------ work info

    /** Save and continue stores all fields; back on the checklist the work row is filled, the form then locked. */
    @Test
    public void workInfoSaveAndContinue() {
        SignUp.newUser();
        MyUserInfoActivity list = checklist("1");
        assertEquals("未完善", text(list, R.id.tv_info_state_three));
        saveWork(list, "杭州某某科技有限公司", "8000", R.id.btn_save_continue);
        WorkInfoActivity work = open(checklist("1"), R.id.rl_info_three, WorkInfoActivity.class);
        idleUntil(() -> text(work, R.id.tv_company_name).length() > 0);
        assertEquals("0571-88886666", text(work, R.id.tv_quhao) + text(work, R.id.tv_company_phone));
        assertEquals("15", text(work, R.id.tv_payday_time));
        assertEquals(View.GONE, work.findViewById(R.id.btn_commint).getVisibility());
    }

    /** An empty company name stops the save with the screen's message; nothing is sent. */
    @Test
    public void workInfoWithoutCompanyNameIsNotSent() {
        SignUp.newUser();
        WorkInfoActivity work = fillWork(checklist("1"), "", "8000");
        click(work, R.id.btn_commint);
        idleUntil(() -> ShadowToast.showedToast(app.getString(R.string.gongsibunengweikong)));
        assertTrue(!work.isFinishing() && !loading(work));
        assertEquals("未完善", text(checklist("1"), R.id.tv_info_state_three));
    }

    // ------------------------------------------------------------------ professional certification

    /**
     * Gallery photos, cropped and scaled, are uploaded for the work card and both contract pages; the work form then
     * shows it certified, also on reopening, and the reopened photo screen shows each photo in its own tile.
     */
    @Test
    public void professionalPhotoUpload() throws Exception {
        SignUp.newUser();
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        WorkInfoActivity work = open(checklist("1"), R.id.rl_info_three, WorkInfoActivity.class);
        idleUntil(() -> !loading(work));
        ProfessionalCertificationActivity pro = open(work, R.id.rl_professional_name,
                ProfessionalCertificationActivity.class);
        for (int tile : new int[]{R.id.ll_work_card, R.id.ll_the_labor_contrat_one, R.id.ll_the_labor_contrat_two}) {
            choosePhoto(pro, tile);
        }
        assertEquals(View.VISIBLE, pro.findViewById(R.id.iv_delete_work_card).getVisibility());
        click(pro, R.id.btn_save);
        idleUntil(pro::isFinishing);
        result(work, pro);
        assertEquals("已认证", text(work, R.id.tv_professional_certification));
        WorkInfoActivity again = open(checklist("1"), R.id.rl_info_three, WorkInfoActivity.class);
        idleUntil(() -> "已认证".equals(text(again, R.id.tv_professional_certification)));
        ProfessionalCertificationActivity shown = open(again, R.id.rl_professional_name,
                ProfessionalCertificationActivity.class);
        int[] tiles = {R.id.iv_work_card, R.id.iv_business_card, R.id.iv_in_the_job, R.id.iv_contact_signed,
                R.id.iv_contract_stamped};
        idleUntil(() -> photo(shown, tiles[0]) && photo(shown, tiles[3]) && photo(shown, tiles[4]));
        assertTrue(!photo(shown, tiles[1]) && !photo(shown, tiles[2]));
    }

    /** Picks a gallery photo for tile; the crop screen writes its output where it was asked to. */
    private static void choosePhoto(ProfessionalCertificationActivity pro, int tile) throws Exception {
        click(pro, tile);
        click(popup().getContentView().findViewById(R.id.btn_popup_photo));
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadow = shadowOf(pro);
        Intent pick = shadow.getNextStartedActivity();
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.add(photo.getPath())));
        Intent crop = shadow.getNextStartedActivity();
        Files.copy(photo.toPath(), new File(Gallery.path((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT))).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
    }

    /** Whether the photo tile id of a shows an image. */
    private static boolean photo(Activity a, int id) {
        return ((ImageView) a.findViewById(id)).getDrawable() != null;
    }

    /** The phone's gallery (MediaStore "media"): each inserted image is a row whose DATA column is its file. */
    public static class Gallery extends ContentProvider {
        static final List<String> PATHS = new ArrayList<>();

        static Uri add(String path) {
            PATHS.add(path);
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PATHS.size() - 1);
        }

        static String path(Uri uri) {
            return PATHS.get((int) ContentUris.parseId(uri));
        }

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return add(values.getAsString(MediaStore.Images.Media.DATA));
        }

        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path(uri)});
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(path(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // ------------------------------------------------------------------ credit-raise certification

    /** MoXie certifies the provident fund; the server keeps it (fresh screen, and the read-only snapshot). */
    @Test
    public void creditRaiseCertifiesThroughMoxie() {
        SignUp.newUser();
        MenCertificationActivity men = open(checklist("1"), R.id.rl_info_eight, MenCertificationActivity.class);
        idleUntil(() -> !loading(men));
        assertEquals("去认证", text(men, R.id.tv_provident_fund));
        click(men, R.id.rl_provident_fund);
        idleUntil(() -> "已认证".equals(text(men, R.id.tv_provident_fund)));
        MenCertificationActivity live = open(checklist("1"), R.id.rl_info_eight, MenCertificationActivity.class);
        idleUntil(() -> "已认证".equals(text(live, R.id.tv_provident_fund)));
        MenCertificationActivity snapshot = open(checklist("2"), R.id.rl_info_eight, MenCertificationActivity.class);
        assertEquals("已认证", text(snapshot, R.id.tv_provident_fund));
        assertEquals(View.GONE, snapshot.findViewById(R.id.btn_save).getVisibility());
    }

    /** With the application complete, save posts anti-fraud; the pass opens the home screen. */
    @Test
    public void creditRaiseSaveSubmitsAntiFraud() {
        MenCertificationActivity men = open(readyToSubmit(), R.id.rl_info_eight, MenCertificationActivity.class);
        idleUntil(() -> men.findViewById(R.id.btn_save).isEnabled());
        click(men, R.id.btn_save);
        idleUntil(men::isFinishing);
        assertEquals(MainActivity.class.getName(), SignUp.nextStarted(men).getComponent().getClassName());
    }

    // ------------------------------------------------------------------ wage card

    /** The wage row runs MoXie for a debit card; the checklist reloads with the wage item done. */
    @Test
    public void wageCardThroughMoxie() {
        SignUp.newUser();
        MyUserInfoActivity list = checklist("1");
        click(list, R.id.rl_info_seven);
        idleUntil(() -> "已填写".equals(text(list, R.id.tv_info_state_seven)));
        PhoneAlearySuccessfulActivity done = open(list, R.id.rl_info_seven, PhoneAlearySuccessfulActivity.class);
        assertTrue(text(done, R.id.tv_simple_content).contains(app.getString(R.string.auth_item_gongzi)));
    }

    // ------------------------------------------------------------------ phone authentication

    /** A China Mobile number: service password, SMS code, query password, then the mobile row is done. */
    @Test
    public void phoneAuthenticationAllSteps() {
        String mobile = SignUp.newUser("139" + TestServer.newMobile().substring(3)).getUserName();
        MyUserInfoActivity list = checklist("1");
        authPhone(list, mobile);
        assertEquals("已填写", text(list, R.id.tv_info_state_six));
    }

    /** A wrong service password shows the server's message and keeps the first step. */
    @Test
    public void phoneAuthenticationWrongServicePassword() {
        SignUp.newUser();
        PhoneAuthenticationActivity phone = open(checklist("1"), R.id.rl_info_six, PhoneAuthenticationActivity.class);
        enter(phone, "12");
        idleUntil(() -> ShadowToast.showedToast("服务密码错误"));
        assertTrue(!phone.isFinishing());
    }

    // ------------------------------------------------------------------ the checklist's other targets

    /** A target of the checklist opens with its header and goes back. */
    @Test
    public void otherTargetOpensWithItsHeaderAndReturns() {
        SignUp.newUser();
        UpdateInfoActivity info = open(checklist("1"), R.id.rl_info_one, UpdateInfoActivity.class);
        assertEquals("个人信息", text(info, R.id.tv_head_name));
        click(info, R.id.tv_back);
        assertTrue(info.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Submits again on a screen opened before the verdict: the server answers 100006; nothing shows or opens. */
    private static void resubmitIsSilent(Activity stale, int button) {
        int toasts = ShadowToast.shownToastCount();
        PopupWindow shown = popup();
        click(stale, button);
        TestServer.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(popup() == shown && !stale.isFinishing() && shadowOf(stale).getNextStartedActivity() == null);
    }

    /** A signed-up user who applied, saved work info and authenticated the phone: the checklist, ready to submit. */
    private MyUserInfoActivity readyToSubmit() {
        String mobile = SignUp.newUser().getUserName();
        saveWork(apply(), "杭州某某科技有限公司", "6000", R.id.btn_commint);
        MyUserInfoActivity list = checklist("1");
        authPhone(list, mobile);
        return list;
    }

    /** Applies for a loan on the home tab; the app then opens the checklist. */
    private MyUserInfoActivity apply() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignUp.mainIntent).setup().get();
        idleUntil(() -> popup() != null); // a new user's first home load shows the activity popup
        popup().dismiss();
        click(main, R.id.tv_chooese_users);
        idleUntil(() -> popupList() != null);
        popupList().performItemClick(null, 0, 0);
        click(main, R.id.btn_continue);
        return rows(next(main, MyUserInfoActivity.class));
    }

    /** Opens the checklist as entry source and waits for its rows. */
    private MyUserInfoActivity checklist(String source) {
        Intent intent = new Intent(app, MyUserInfoActivity.class).putExtra(MyUserInfoActivity.SOURCE_INDEX, source);
        return rows(Robolectric.buildActivity(MyUserInfoActivity.class, intent).setup().get());
    }

    private MyUserInfoActivity rows(MyUserInfoActivity list) {
        idleUntil(() -> list.findViewById(R.id.rl_all_layouts).getVisibility() == View.VISIBLE && !loading(list));
        return list;
    }

    /** Opens the work form from the checklist and fills it, address from the map screen, dates from the pickers. */
    private WorkInfoActivity fillWork(MyUserInfoActivity list, String company, String income) {
        WorkInfoActivity work = open(list, R.id.rl_info_three, WorkInfoActivity.class);
        idleUntil(() -> !loading(work));
        MapSelectLocActivity map = open(work, R.id.rl_company_address, MapSelectLocActivity.class);
        type(map, R.id.et_map_province, "浙江省");
        type(map, R.id.et_map_city, "杭州市");
        type(map, R.id.et_map_country, "西湖区");
        type(map, R.id.et_map_city_code, "0571");
        type(map, R.id.et_map_address, "文三路 90 号");
        click(map, R.id.btn_map_confirm);
        result(work, map);
        type(work, R.id.tv_company_name, company);
        type(work, R.id.tv_job_title, "工程师");
        type(work, R.id.tv_please_input_address_detail, "8 楼");
        type(work, R.id.tv_company_phone, "88886666");
        type(work, R.id.tv_please_input_monthly_income, income);
        click(work, R.id.tv_please_input_in_the_time);
        click(ShadowDialog.getLatestDialog().findViewById(git.dzc.okhttputilslib.R.id.tv_select));
        click(work, R.id.rl_payday_time);
        popupList().performItemClick(null, 14, 14);
        return work;
    }

    /** Fills and saves the work form with button; the app goes back to the checklist. */
    private void saveWork(MyUserInfoActivity list, String company, String income, int button) {
        WorkInfoActivity work = fillWork(list, company, income);
        click(work, button);
        MyUserInfoActivity back = next(work, MyUserInfoActivity.class);
        idleUntil(() -> "已填写".equals(text(back, R.id.tv_info_state_three)));
    }

    /** Phone authentication from the checklist's mobile row, through each step the server asks for. */
    private void authPhone(MyUserInfoActivity list, String mobile) {
        PhoneAuthenticationActivity phone = open(list, R.id.rl_info_six, PhoneAuthenticationActivity.class);
        enter(phone, "123456");
        idleUntil(() -> text(phone, R.id.tv_phone_auth_tips).equals(app.getString(R.string.phone_auth_sms_code)));
        enter(phone, TestServer.smsCode(mobile));
        if (mobile.startsWith("139")) { // China Mobile asks for the query password too
            idleUntil(() -> text(phone, R.id.tv_phone_auth_tips).equals(app.getString(R.string.phone_auth_query_pwd)));
            enter(phone, "654321");
        }
        idleUntil(phone::isFinishing);
        result(list, phone);
        idleUntil(() -> "已填写".equals(text(list, R.id.tv_info_state_six)));
    }

    private void enter(PhoneAuthenticationActivity phone, String input) {
        type(phone, R.id.et_phone_auth_input, input);
        click(phone, R.id.btn_phone_auth_commit);
    }

    /** Clicks view id on from and builds the screen it then starts. */
    private <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }

    /** Hands child's result to parent, which started it for a result. */
    private static void result(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = SignUp.nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Whether a's loading dialog shows. */
    private static boolean loading(Activity a) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == a
                    && d.findViewById(git.dzc.okhttputilslib.R.id.tv_loading_text) != null) {
                return true;
            }
        }
        return false;
    }
}
