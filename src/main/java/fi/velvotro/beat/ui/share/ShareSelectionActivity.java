/*
 * A transparent sheet anchored to the bottom of the screen lets the user choose how to start
 * sharing a training session: take a camera photo, pick an image document, open the editor without
 * an image, or finish. The session id and share tag arrive as intent extras in onCreate and are
 * passed on unchanged to ShareImageEditorActivity, together with the URI of any image obtained.
 * The camera path first creates a file and keeps its URI in cameraUri, then reads that URI back in
 * onActivityResult; cameraUri and the session id are saved across recreation. The option views are
 * wired in onStart, and the editor option is shown only when the session has route or heart rate
 * data.
 */
package fi.velvotro.beat.ui.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.beat.util.DebugUtils;
import fi.velvotro.beat.R;
import app.util.AppFileUtils;
import app.util.AppLog;

public class ShareSelectionActivity extends AppCompatActivity {

    private static final String LOG_TAG = "ShareSelectionActivity";
    /**
     * URI of the file the camera app writes into. openCamera sets it before launching the camera,
     * and onActivityResult reads it for request 100, so onSaveInstanceState keeps it in case the
     * activity is recreated while the camera is open.
     */
    private Uri cameraUri;
    private RelativeLayout cameraOption;
    private RelativeLayout galleryOption;
    private RelativeLayout editorOption;
    private RelativeLayout doneOption;
    /**
     * Stays 0 until it is restored from saved state or read from the launch intent. The intent
     * value wins because onCreate reads it after the saved state.
     */
    private long trainingSessionId;
    private String shareTag;
    /**
     * A single listener serves all four options and tells them apart by comparing the clicked view
     * with the fields set in initView, so initView must have run before any click is handled.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppLog.debug(LOG_TAG, "onSelectClick()");
            if (view == cameraOption) {
                openCamera();
            } else if (view == galleryOption) {
                openGallery();
            } else if (view == editorOption) {
                openEditor();
            }  else if (view == doneOption) {
                // The done option calls DebugUtils.saveProtoFiles for the current session id, then
                // closes the sheet.
                DebugUtils.saveProtoFiles(trainingSessionId);
                finish();
            }

        }
    };
    private View.OnClickListener cancelListener = view -> onCancelClick(view);

    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 means the screen underneath reappears without animation, while
        // this sheet leaves with finish_dialog_animation. Every close path goes through this
        // override, including cancel and the hand-off to the editor.
        this.overridePendingTransition(0,R.anim.finish_dialog_animation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 comes from openGallery. The chosen document's URI is forwarded as
        // "galleryImageUri". If the result carries no URI, the editor opens with only the session
        // id and tag.
        if (resultCode == RESULT_OK && requestCode == 101) {
            Intent intent = new Intent(getBaseContext(), ShareImageEditorActivity.class);
            intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID", trainingSessionId);
            intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.SHARE_TAG", shareTag);
            if (data.getData() != null) {
                intent.putExtra("galleryImageUri", data.getData().toString());
            }
            startActivity(intent);
            // Finishing after the hand-off removes the sheet from the back stack, so Back from the
            // editor does not return here.
            finish();
        }
        // Request 100 comes from openCamera. The camera wrote the photo into the file behind
        // cameraUri rather than returning it in data, so the stored URI is forwarded.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The media scan broadcast asks the system to index the new photo so it appears in the
            // device's media collections.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(cameraUri);
            sendBroadcast(mediaScanIntent);

            Intent intent = new Intent(getBaseContext(), ShareImageEditorActivity.class);
            intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID", trainingSessionId);
            intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.SHARE_TAG", shareTag);
            intent.putExtra("cameraImageUri", cameraUri.toString());
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(LOG_TAG, "onCreate");

        final WindowManager.LayoutParams params = getWindow().getAttributes ();
        // Bottom gravity places the sheet at the bottom edge. The transparent window background
        // below leaves only the inflated layout visible over the previous screen.
        params.gravity = Gravity.BOTTOM;
        setContentView((FrameLayout)(getLayoutInflater().inflate(R.layout.activity_share_selection, null)), params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Saved state is restored first, and the intent extras read afterwards overwrite the
        // session id when they are present. shareTag is not saved and comes only from the intent.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("CameraUri")) {
                cameraUri = Uri.parse(savedInstanceState.getString("CameraUri"));
            }
            trainingSessionId = savedInstanceState.getLong("TrainingSessionId");
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The id and the tag are read only when the id extra exists. Otherwise both fields
            // keep their restored or default values.
            if(getIntent().hasExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID")) {
                trainingSessionId = bundle.getLong("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID");
                AppLog.info(LOG_TAG, "onCreate trainingSessionId: " + trainingSessionId);

                shareTag = bundle.getString("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.SHARE_TAG");
                AppLog.info(LOG_TAG, "onCreate shareTrainingTag: " + shareTag);
            }
        } else {
            // The sheet closes at once when it is launched without any extras.
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppLog.debug(LOG_TAG, "onSaveInstanceState");
        if (cameraUri != null) {
            outState.putString("CameraUri", cameraUri.toString());
        }
        // The id is stored on every save, even when it is still 0.
        outState.putLong("TrainingSessionId", trainingSessionId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The views are looked up again on every start, so canShare and the editor option's
        // visibility are re-evaluated each time the sheet becomes visible.
        initView();
    }

    private void initView() {
        AppLog.debug(LOG_TAG, "initView()");

        // A tap on the cancel_share_mask view closes the sheet without making a choice.
        findViewById(R.id.cancel_share_mask).setOnClickListener(cancelListener);

        cameraOption = findViewById(R.id.camera_button);
        cameraOption.setOnClickListener(clickListener);

        galleryOption = findViewById(R.id.gallery_button);
        galleryOption.setOnClickListener(clickListener);

        editorOption = findViewById(R.id.editor_button);
        editorOption.setOnClickListener(clickListener);

        doneOption = findViewById(R.id.done_button);
        doneOption.setOnClickListener(clickListener);

        updateOptionVisibility();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void updateOptionVisibility() {
        // The camera and gallery options are always shown; only the editor option depends on the
        // session data.
        cameraOption.setVisibility(View.VISIBLE);
        galleryOption.setVisibility(View.VISIBLE);

        if (canShare()) {
            editorOption.setVisibility(View.VISIBLE);
        } else {
            editorOption.setVisibility(View.GONE);
        }
    }

    private void openCamera() {
        File photoFile = AppFileUtils.createNewCameraFile(this);
        // If no file can be created, the error is logged and the sheet stays open without starting
        // the camera.
        if (photoFile == null) {
            AppLog.error(LOG_TAG, "Failed to create file");
            return;
        }
        cameraUri = AppFileUtils.getFileUri(this, photoFile);
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT makes the camera app write the full image to cameraUri, and the result
        // comes back under request code 100.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(cameraIntent, 100);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    private void openEditor() {
        // Opens the editor with no image extra, so it has only the session id and tag to work
        // with.
        Intent intent = new Intent(getApplicationContext(), ShareImageEditorActivity.class);
        intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID", trainingSessionId);
        intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.SHARE_TAG", shareTag);
        startActivity(intent);
        finish();
    }

    private boolean canShare() {
        // Builds an intent shaped like the one the editor receives, carrying only the session id,
        // so that ShareDataHolder loads the same session data the editor would see.
        Intent intent = new Intent(getBaseContext(), ShareImageEditorActivity.class);
        intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID", trainingSessionId);
        ShareDataHolder dataHolder = new ShareDataHolder(getBaseContext(), intent);

        return dataHolder.hasRouteData() || dataHolder.hasHeartRate();
    }
}
