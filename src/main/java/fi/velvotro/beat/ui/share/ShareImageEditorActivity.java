/*
 * Runs the screen where a shared training session or fitness test result is laid out as an image
 * with a data overlay, then saved as a JPEG and passed to the system share chooser. onCreate picks
 * a source from the intent extras: a gallery or camera photo decoded off the main thread
 * (sourceMode 0), a route map and heart rate view with no photo (sourceMode 1), or a fitness test
 * view (sourceMode 3). The resultProcessor emits true once content is ready, and only then does
 * TabSelectionListener apply the chosen aspect ratio through layoutImage. Sharing captures the
 * image container on the main thread, writes the file on an io thread and starts the chooser back
 * on the main thread; a visible map is first turned into a bitmap by its own callback.
 */
package fi.velvotro.beat.ui.share;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.beat.util.ImageUtils;
import app.util.AppFileUtils;
import app.util.AppLog;

import com.google.android.material.tabs.TabLayout;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.ChoiceListFactory;
import fi.velvotro.beat.ui.share.view.ShareDataMask;
import fi.velvotro.beat.ui.share.view.ShareFitnessTestDataView;
import fi.velvotro.beat.ui.share.view.ShareHrDataView;
import fi.velvotro.beat.ui.share.view.ShareMapRouteView;
import fi.velvotro.beat.ui.share.view.ShareTouchImageView;
import io.reactivex.Single;

import io.reactivex.processors.BehaviorProcessor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class ShareImageEditorActivity extends AppCompatActivity
{
    /**
     * Shows the loaded photo, or the map snapshot while a share is being prepared; its screen
     * position is the origin for mask dragging.
     */
    private ShareTouchImageView imageView = null;
    private ShareMapRouteView mapView = null;
    private ShareHrDataView hrDataView = null;
    private ShareFitnessTestDataView fitnessTestView = null;
    private ShareDataMask maskView = null;
    private View imageContainer = null;
    private HorizontalScrollView maskScroll = null;
    private View selectedItemView = null;
    private View layoutListenerView = null;
    private ProgressBar progressBar = null;

    /**
     * Bitmap shown in imageView: decodedBitmap rotated by the EXIF angle, or the same object as
     * decodedBitmap when no rotation is needed.
     */
    private Bitmap orientedBitmap;
    private Bitmap decodedBitmap;
    /**
     * Square cut from the top-left corner of orientedBitmap, used only as the source for
     * thumbnailBitmap.
     */
    private Bitmap croppedBitmap;
    /**
     * Square preview drawn behind each mask option in the picker row.
     */
    private Bitmap thumbnailBitmap;

    /**
     * Index of the last selected tab (0 square, 1 wide, 2 tall), reused by layoutImage when the
     * container size changes.
     */
    private int ratio = 0;
    /**
     * Source kind set in onCreate: 0 for a gallery or camera photo, 1 for route map and heart rate
     * views, 3 for a fitness test result; it gates tap handling, mask ratio updates and map
     * restoring.
     */
    private int sourceMode = 0;
    private int containerWidth = 0;
    private int containerHeight = 0;
    /**
     * Size of the area the mask may move within, set by layoutImage and used by onMaskTouch to
     * clamp the mask's margins.
     */
    private int maskWidth = 0;
    private int maskHeight = 0;
    /**
     * Set by the mask's change listener: 1 allows horizontal dragging, 2 vertical dragging, 3
     * makes onMaskTouch ignore touches.
     */
    private int dragMode;
    /**
     * Distance from the mask's own edge to the finger at ACTION_DOWN, so the mask keeps that
     * offset while dragged instead of jumping.
     */
    private int dragOffsetY = 0;
    private int dragOffsetX = 0;
    /**
     * Two-element buffer filled with imageView's screen position on each mask touch.
     */
    private int[] location;
    private int padding = 0;
    private int selectedMask = 0;

    private ShareDataHolder holder;
    private GestureDetector gestureDetector;
    private Toolbar toolbar;
    private Disposable shareDisposable;
    private Disposable loadDisposable;
    /**
     * Bitmap captured on the main thread and read by createSharedFile on an io thread.
     */
    private Bitmap shareSnapshot;
    private String shareTag = null;

    /**
     * Emits true when the content is ready for layout and false when an image failed to load; as a
     * BehaviorProcessor it replays its latest value to each new subscriber, so a tab chosen after
     * loading is applied at once.
     */
    private final BehaviorProcessor<Boolean> resultProcessor = BehaviorProcessor.create();

    /**
     * Turns a finger drag into mask margins relative to imageView, clamped to the mask area.
     * Example with vertical dragging: raw Y 500, imageView top 200, grab offset 30 gives topMargin
     * 270; with a mask 100 high and maskHeight 300 that exceeds the area, so topMargin becomes
     * 200.
     */
    private boolean onMaskTouch(View v, MotionEvent event)
    {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();

        if (v.getId() == R.id.data_mask_id)
        {
            // Returning false leaves the touch unconsumed, so the fitness test layout never moves
            // the mask or opens the data chooser.
            if (dragMode == 3)
            {
                return false;
            }
            // Feeding the detector first lets a single tap open the data selection list even when
            // the mask is also dragged.
            gestureDetector.onTouchEvent(event);
            imageView.getLocationOnScreen(location);

            // Mask can be dragged vertically
            if (dragMode == 2)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        dragOffsetY = (int) event.getY();
                        // Reapplies the unchanged params at touch-down, so the mask starts a drag
                        // from its current margins.
                        v.setLayoutParams(layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        if ((event.getRawY() - location[1] - dragOffsetY) > 0)
                        {
                            layoutParams.topMargin = (int) event.getRawY() - location[1] - dragOffsetY;
                        }
                        else
                        {
                            layoutParams.topMargin = 0;
                        }
                        // Clamps the far edge: the mask's bottom may not pass maskHeight.
                        if (((layoutParams.topMargin + v.getHeight()) > maskHeight))
                        {
                            layoutParams.topMargin = maskHeight - v.getHeight();
                        }
                        v.setLayoutParams(layoutParams);
                        break;
                }
            }

            // Mask can be dragged horizontally
            if (dragMode == 1)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        dragOffsetX = (int) event.getX();
                        v.setLayoutParams(layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        if ((event.getRawX() - location[0] - dragOffsetX) > 0)
                        {
                            layoutParams.leftMargin = (int) event.getRawX() - location[0] - dragOffsetX;
                        }
                        else
                        {
                            layoutParams.leftMargin = 0;
                        }
                        if (((layoutParams.leftMargin + v.getWidth()) > maskWidth))
                        {
                            layoutParams.leftMargin = maskWidth - v.getWidth();
                        }
                        v.setLayoutParams(layoutParams);
                        break;
                }
            }
            // Reports a click for accessibility, because this listener consumes the touch stream.
            v.performClick();
            return true;
        }

        return false;
    }

    private void onNavigationClick(View v)
    {
        finish();
    }

    /**
     * Re-runs the layout only when the observed size actually changed; layoutImage itself changes
     * margins and triggers further layout passes, which then fall through without work.
     */
    private void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom)
    {
        if (containerHeight != (bottom - top) || containerWidth != (right - left))
        {
            containerWidth = right - left;
            containerHeight = bottom - top;
            layoutImage(ratio);
        }
    }

    /**
     * Does nothing for mask 0 or 1 when there is no route map; mask 2 hides the map only if one
     * exists. Any other index leaves the views unchanged.
     */
    private void updateMapVisibility()
    {
        // Masks 0 and 1 show the route on the map in two map types, mask 2 shows heart rate data
        switch (selectedMask)
        {
            case 0:
                if (mapView == null)
                {
                    return;
                }
                mapView.setMapType(1);
                hrDataView.setVisibility(View.GONE);
                mapView.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (mapView == null)
                {
                    return;
                }
                mapView.setMapType(2);
                hrDataView.setVisibility(View.GONE);
                mapView.setVisibility(View.VISIBLE);
                break;
            case 2:
                hrDataView.setVisibility(View.VISIBLE);
                if (mapView != null)
                {
                    mapView.setVisibility(View.GONE);
                }
                break;
        }
    }

    private TabLayout.OnTabSelectedListener createTabListener()
    {
        return new TabSelectionListener(this);
    }

    /**
     * Moves the mask back to the top-left of its area, so a drag position from a previous mask or
     * ratio never leaves it outside the new bounds.
     */
    private void resetMaskMargins()
    {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) maskView.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.leftMargin = 0;
        maskView.setLayoutParams(layoutParams);
    }

    private void bindRowClick(RelativeLayout row)
    {
        row.setOnClickListener(v -> onMaskRowSelected(v));
    }

    /**
     * The result arrives on the main thread; a decode error is logged and handled like a false
     * result, so the screen finishes.
     */
    private void loadImage(Uri uri)
    {
        setLoading(true);
        loadDisposable = loadImageAsync(uri).subscribe(result -> onImageLoaded((Boolean) result), throwable -> {
            AppLog.errorWithThrowable("ShareImageEditorActivity", "Failed to decode image " + uri, (Throwable) throwable);
            onImageLoaded(false);
        });
    }

    /**
     * Builds the mask picker for photo sources: each option stacks the photo thumbnail, the mask
     * preview and a hidden selection mark. The mark's id and the option's tag are both the mask
     * index, which the click handler uses to find and show the mark; option 0 starts marked.
     */
    private void populateMaskThumbnails()
    {
        LinearLayout maskLayout = new LinearLayout(this);
        maskLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int index = 0; index < ShareDataMask.hrMaskLayouts.length; index++)
        {
            RelativeLayout rel = new RelativeLayout(this);

            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // One params object is shared by all three layered images, so they overlap at the same
            // 4-pixel margin.
            relParams.setMargins(4, 4, 4, 4);

            ImageView splashImg = new ImageView(this);
            splashImg.setImageBitmap(thumbnailBitmap);
            splashImg.setLayoutParams(relParams);
            rel.addView(splashImg);

            ImageView selectImg = new ImageView(this);
            selectImg.setImageResource(ShareDataMask.hrMaskLayouts[index][3]);
            selectImg.setLayoutParams(relParams);
            rel.addView(selectImg);

            ImageView selectMark = new ImageView(this);
            selectMark.setImageResource(2131231208);
            selectMark.setVisibility(View.GONE);
            selectMark.setId(index);
            selectMark.setLayoutParams(relParams);
            rel.addView(selectMark);

            rel.setTag(index);
            maskLayout.addView(rel);

            // Photo options only move the mark and switch the mask; they do not touch map or heart
            // rate visibility.
            rel.setOnClickListener(view -> onMaskItemClicked(view));
        }
        maskScroll.addView(maskLayout);
        selectedItemView = maskLayout.findViewById(0);
        selectedItemView.setVisibility(View.VISIBLE);
        maskView.setAvailableMasks(ShareDataMask.hrMaskLayouts);
    }

    /**
     * Sets the image container's margins so it becomes a square, a wide or a tall frame centred in
     * the measured container, and records that frame as the mask's drag area. Example for a
     * 1080x1500 container with padding 20: tab 0 gives a 1040x1040 frame with margins
     * 20,230,20,230; tab 1 gives 1040 wide by about 585 high at the top; tab 2 gives 1460 high by
     * 821 wide with left margin 129 and right 130.
     */
    private void layoutImage(int tabIndex)
    {
        // The square frame uses the shorter side so it fits both ways, then is inset by padding on
        // each side.
        int smallerSide = Math.min(containerWidth, containerHeight);
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        switch (tabIndex)
        {
            case 0:
                maskHeight = smallerSide - 2 * padding;
                maskWidth = smallerSide - 2 * padding;
                top = (containerHeight - smallerSide) / 2 + padding;
                left = (containerWidth - smallerSide) / 2 + padding;
                right = containerWidth - maskWidth - left;
                bottom = containerHeight - maskHeight - top;
                break;
            case 1:
                maskWidth = containerWidth - 2 * padding;
                // Height is width divided by about 16/9, giving a landscape frame pinned to the
                // top.
                maskHeight = (int) (maskWidth / 1.7777777777777777777777777777778f);
                top = padding;
                bottom = containerHeight - maskHeight - padding;
                left = padding;
                right = left;
                break;
            case 2:
                maskHeight = containerHeight - 2 * padding;
                // Width is height divided by about 16/9, giving a portrait frame centred
                // horizontally.
                maskWidth = (int) (maskHeight / 1.7777777777777777777777777777778f);
                top = padding;
                bottom = top;
                left = (containerWidth - maskWidth) / 2;
                right = containerWidth - maskWidth - left;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageContainer.getLayoutParams();
        params.setMargins(left, top, right, bottom);

        imageContainer.setLayoutParams(params);
        // The fitness test source (mode 3) does not update the mask view's ratio; the data views
        // are updated whenever they exist.
        if (sourceMode == 0 || sourceMode == 1)
        {
            maskView.setRatio(tabIndex);
        }
        if (hrDataView != null) hrDataView.setRatio(tabIndex);
        if (fitnessTestView != null) fitnessTestView.setRatio(tabIndex);
        resetMaskMargins();
    }

    /**
     * Wires all view listeners once the content is ready: from showImage for photos, or straight
     * from onCreate for the other sources.
     */
    private void bindListeners()
    {
        if (mapView != null)
        {
            mapView.setUpdateBitmapListener(bitmap -> onBitmapUpdated(bitmap));
        }
        maskView.setOnMaskChangeListener(mask -> onMaskChanged(mask));
        maskView.setOnTouchListener((maskView, event) -> onMaskTouch(maskView, event));
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        ViewTreeObserver viewTreeObserver = imageContainer.getViewTreeObserver();
        if (viewTreeObserver.isAlive())
        {
            // The one-shot listener gives the first real container size; without it layoutImage
            // would compute margins from a zero size.
            viewTreeObserver.addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    // Removing itself first keeps later layout passes from re-running this block;
                    // size changes after that come through onLayoutChange.
                    imageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    containerWidth = imageContainer.getWidth();
                    containerHeight = imageContainer.getHeight();
                    layoutImage(ratio);
                }
            });
        }
        layoutListenerView.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    /**
     * Builds the picker for the map and heart rate source, skipping masks whose data is missing:
     * masks 0 and 1 need route data, mask 2 needs heart rate. The first option that is kept
     * becomes the selected mask, then the map and heart rate views are matched to it and readiness
     * is signalled so the tab layout can run.
     */
    private void populateMaskPicker()
    {
        LinearLayout maskLayout = new LinearLayout(this);
        maskLayout.setOrientation(LinearLayout.HORIZONTAL);
        int index = -1;
        for (int x = 0; x < ShareDataMask.zoneMaskLayouts.length; x++)
        {
            if ((x == 2 && !holder.hasHeartRate())
                    || ((x == 0 || x == 1) && !holder.hasRouteData()))
            {
                // No data for these views
                continue;
            }
            addMaskItem(maskLayout, x);
            // Keeps only the first added index; later options leave it unchanged.
            index = (index == -1) ? x : index;
        }
        maskScroll.addView(maskLayout);
        selectedItemView = maskLayout.findViewById(index);
        selectedItemView.setVisibility(View.VISIBLE);
        maskView.setAvailableMasks(ShareDataMask.zoneMaskLayouts);

        selectedMask = index;
        updateMapVisibility();
        resultProcessor.onNext(true);
    }

    /**
     * Adds one option without a photo thumbnail; its tag and the selection mark's id are both the
     * mask index, as onMaskRowSelected expects.
     */
    private void addMaskItem(LinearLayout maskLayout, int index)
    {
        RelativeLayout rel = new RelativeLayout(this);

        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relParams.setMargins(4, 4, 4, 4);

        ImageView selectImg = new ImageView(this);
        selectImg.setImageResource(ShareDataMask.zoneMaskLayouts[index][3]);
        selectImg.setLayoutParams(relParams);
        rel.addView(selectImg);

        ImageView selectMark = new ImageView(this);
        selectMark.setImageResource(2131231208);
        selectMark.setVisibility(View.GONE);
        selectMark.setId(index);
        selectMark.setLayoutParams(relParams);
        rel.addView(selectMark);

        rel.setTag(index);
        maskLayout.addView(rel);
        bindRowClick(rel);
    }

    /**
     * Decodes the image in two passes, first reading only its size to pick a sample factor that
     * keeps the larger side near the screen's larger side, then decoding for real. It then applies
     * the EXIF rotation and derives the crop and thumbnail. Returns false when the uri cannot be
     * opened or read is refused; other exceptions leave the method.
     */
    @SuppressWarnings("deprecation")
    private boolean decodeImage(Uri uri)
    {
        InputStream input = null;
        boolean loadSuccessful = false;
        try
        {
            input = getContentResolver().openInputStream(uri);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Decrease decode size depending on device size
            int decodeSize = Math.max(metrics.widthPixels, metrics.heightPixels);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight
            // are filled in.
            BitmapFactory.decodeStream(input, null, options);

            int picHeight = options.outHeight;
            int picWidth = options.outWidth;

            if (picHeight > decodeSize || picWidth > decodeSize)
            {
                options.inSampleSize = ImageUtils.calculateInSampleSize(picHeight, picWidth, decodeSize);
            }

            // The bounds pass has consumed the stream, so it is closed and the uri opened again
            // for the full decode.
            if (input != null)
            {
                try
                {
                    input.close();
                } catch (IOException e)
                {
                    AppLog.debug("ShareImageEditorActivity", "Input stream was already closed");
                }
            }

            input = getContentResolver().openInputStream(uri);
            options.inJustDecodeBounds = false;

            decodedBitmap = BitmapFactory.decodeStream(input, null, options);

            int rotation = ImageUtils.getExifOrientation(this, uri);
            if (rotation != 0)
            {
                Matrix matrix = new Matrix();

                matrix.postRotate(rotation);

                orientedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(),
                        decodedBitmap.getHeight(), matrix, true);
            } else
            {
                orientedBitmap = decodedBitmap;
            }
            // A null decode result throws here. That exception is not among those caught below, so
            // it leaves the method and the load's error handler finishes the screen.
            orientedBitmap = Objects.requireNonNull(orientedBitmap);

            // Uses the shorter side so the square crop fits in the rotated bitmap.
            int smallerSide = Math.min(orientedBitmap.getHeight(), orientedBitmap.getWidth());
            croppedBitmap = Bitmap.createBitmap(orientedBitmap, 0, 0, smallerSide, smallerSide);

            int thumbSize = (int) getResources().getDimension(2131166240);

            thumbnailBitmap = Bitmap.createScaledBitmap(croppedBitmap, thumbSize, thumbSize, false);
            loadSuccessful = true;
        }
        catch (FileNotFoundException | SecurityException e)
        {
            AppLog.errorWithThrowable("ShareImageEditorActivity", "Failed to read file from uri " + uri, e);
        }
        finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (IOException e)
                {
                    AppLog.debug("ShareImageEditorActivity", "Input stream already closed");
                }
            }
        }
        return loadSuccessful;
    }

    /**
     * Has the media scanner index the file, then offers it to any app that handles a JPEG send,
     * with the share tag as text when one was given.
     */
    private void shareFile(File file)
    {
        AppLog.debug("ShareImageEditorActivity", "shareImage");

        Uri imageUri = AppFileUtils.getFileUri(this, file);

        Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        media.setData(imageUri);
        sendBroadcast(media);

        Intent whatsappShare = new Intent();
        whatsappShare.setAction(Intent.ACTION_SEND);
        if (shareTag != null)
        {
            whatsappShare.putExtra(Intent.EXTRA_TEXT, shareTag);
        }
        whatsappShare.putExtra(Intent.EXTRA_STREAM, imageUri);
        whatsappShare.setType("image/jpg");

        startActivity(Intent.createChooser(whatsappShare, getString(2131886933)));

        // if previous operation loaded bitmap to mapview, set it to be shown again when sharing is done to enable sharing again
        if (mapView != null && sourceMode == 1)
        {
            if (selectedMask == 0 || selectedMask == 1)
            {
                imageView.setVisibility(View.INVISIBLE);
                mapView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setLoading(boolean isLoading)
    {
        if (isLoading)
        {
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread after a successful decode; listeners are bound only here for photo
     * sources, so the layout starts only once a bitmap is present.
     */
    private void showImage()
    {
        imageView.setImageBitmap(orientedBitmap);
        populateMaskThumbnails();
        bindListeners();
        setLoading(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 13 is the data selection list opened by a single tap on the mask; the
        // chosen items are applied and the current mask redrawn.
        if (requestCode == 13 && resultCode == RESULT_OK)
        {
            int[] dataMaskSelections = data.getIntArrayExtra("fi.velvotro.polarflow.activity.list.EXTRA_SELECTED_ITEMS");
            maskView.setSelections(dataMaskSelections);
            maskView.setMask(selectedMask);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Picks the share source from the intent extras and sets up the matching views. The mask view
     * needs the data holder before any mask is chosen, and tabs are added before the listener, so
     * building the tabs does not trigger a layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug("ShareImageEditorActivity", "onCreate");
        setContentView(R.layout.activity_share_image_editor);

        imageView = (ShareTouchImageView) findViewById(R.id.image_view_id);
        maskView = (ShareDataMask) findViewById(R.id.data_mask_id);
        imageContainer = findViewById(R.id.image_view_container);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        maskScroll = (HorizontalScrollView) findViewById(R.id.feature_scroll);
        layoutListenerView = findViewById(R.id.touch_view);
        progressBar = findViewById(R.id.progress_bar);

        toolbar = findViewById(R.id.share_image_editor_toolbar);
        toolbar.setNavigationIcon(2131230989);
        // The title shows one string when a training session id is present and another otherwise.
        String title = getString(getIntent()
                .hasExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID")
                ? 2131886939
                : 2131886927);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        gestureDetector = new GestureDetector(this, new SingleTapListener());

        imageView.setGestureDetector(gestureDetector);
        location = new int[2];
        padding = (int) getResources().getDimension(2131165881);

        holder = new ShareDataHolder(this, getIntent());
        maskView.setDataHolder(holder);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (getIntent().hasExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.SHARE_TAG"))
            {
                shareTag = bundle.getString("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.SHARE_TAG");
            }
            if (getIntent()
                    .hasExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID"))
            {
                AppLog.debug("ShareImageEditorActivity", "onCreate mTsId:"
                        + bundle.getLong("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID"));
                imageView.setVisibility(View.VISIBLE);
                if (getIntent().hasExtra("galleryImageUri"))
                {
                    Uri uri = Uri.parse(bundle.getString("galleryImageUri"));
                    // Keeps read access to the gallery uri beyond this call, so the decode on the
                    // io thread can open it.
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    sourceMode = 0;
                    loadImage(uri);
                }
                else if (getIntent().hasExtra("cameraImageUri"))
                {
                    Uri uri = Uri.parse(bundle.getString("cameraImageUri"));
                    sourceMode = 0;
                    loadImage(uri);
                }
                else
                {
                    sourceMode = 1;
                    if (holder.hasRouteData())
                    {
                        mapView = (ShareMapRouteView) findViewById(R.id.map_view);
                        mapView.setVisibility(View.VISIBLE);
                        mapView.onCreate(savedInstanceState);
                        mapView.showRoute(holder);
                    }
                    hrDataView = findViewById(R.id.heart_rate_view);
                    hrDataView.setDataHolder(holder);
                    populateMaskPicker();
                }
            } else if (getIntent()
                    .hasExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.EXTRA_FITNESSTEST_RESULT"))
            {
                int value = bundle.getInt("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.EXTRA_FITNESSTEST_RESULT");
                int category = 0;
                if (getIntent()
                        .hasExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.EXTRA_FITNESSTEST_CATEGORY"))
                {
                    category = bundle.getInt("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.EXTRA_FITNESSTEST_CATEGORY");
                }

                // Mode 3 turns off mask dragging and the data chooser for the fitness test layout.
                dragMode = 3;
                sourceMode = 3;
                fitnessTestView = findViewById(R.id.fitness_test_id);
                fitnessTestView.setDataHolder(holder);
                fitnessTestView.setVisibility(View.VISIBLE);
                fitnessTestView.setTestResult(value);
                fitnessTestView.setCategory(category);
                resultProcessor.onNext(true); // No image to load; let tab selection proceed
            }
        }

        tabLayout.addTab(tabLayout.newTab().setText(getString(2131886937)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(2131886934)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(2131886935)));

        tabLayout.addOnTabSelectedListener(createTabListener());

        // Photo sources bind listeners later in showImage, after decoding.
        if (sourceMode != 0)
        {
            bindListeners();
        }

        // Apply the window insets as padding to the bottom layout
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.share_image_editor_bottom),
                (v, windowInsets) -> applyWindowInsets(v, windowInsets));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_share_image_editor, menu);
        return true;
    }

    /**
     * Releases the map and bitmaps and cancels any pending load or share. orientedBitmap can be
     * the same object as decodedBitmap, so the isRecycled checks skip recycling it twice.
     */
    @Override
    protected void onDestroy()
    {
        AppLog.debug("ShareImageEditorActivity", "onDestroy");
        if (mapView != null) mapView.onDestroy();
        if (orientedBitmap != null && !orientedBitmap.isRecycled()) orientedBitmap.recycle();
        if (decodedBitmap != null && !decodedBitmap.isRecycled()) decodedBitmap.recycle();
        if (croppedBitmap != null && !croppedBitmap.isRecycled()) croppedBitmap.recycle();
        if (thumbnailBitmap != null && !thumbnailBitmap.isRecycled()) thumbnailBitmap.recycle();
        if (loadDisposable != null && !loadDisposable.isDisposed())
        {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (shareDisposable != null && !shareDisposable.isDisposed())
        {
            shareDisposable.dispose();
            shareDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory()
    {
        AppLog.debug("ShareImageEditorActivity", "onLowMemory()");
        super.onLowMemory();
        if (mapView != null) mapView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Consumes every menu item; only the share action does work.
        if (id == R.id.action_share)
        {
            // A visible map is captured first; sharing continues from its bitmap listener
            if (mapView != null && mapView.getVisibility() == View.VISIBLE)
            {
                mapView.requestSnapshot();
            }
            else
            {
                startShare();
            }
        }
        return true;
    }

    @Override
    protected void onPause()
    {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AppLog.debug("ShareImageEditorActivity", "onResume");
        if (mapView != null) mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        AppLog.debug("ShareImageEditorActivity", "onSaveInstanceState()");
        super.onSaveInstanceState(outState);
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }

    /**
     * The capture must run on the main thread because it draws views; only JPEG compression and
     * file writing move to the io thread.
     */
    private void startShare()
    {
        shareSnapshot = captureContainer();
        shareDisposable = Single.fromCallable(this::createSharedFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(tempFile -> shareFile((File) tempFile), ShareImageEditorActivity::logShareError);
    }

    /**
     * The copy is made before the cache is disabled, because disabling it drops the cached bitmap.
     */
    private Bitmap captureContainer()
    {
        // Renders the image container, including the overlays, into a bitmap on the main thread.
        // The copy is made before the cache is disabled, because disabling it drops the cached bitmap.
        imageContainer.setDrawingCacheEnabled(true);

        final int cacheQuality = 1048576;
        imageContainer.setDrawingCacheQuality(cacheQuality);
        Bitmap shareBitmap = Bitmap.createBitmap(imageContainer.getDrawingCache());

        imageContainer.setDrawingCacheEnabled(false);
        return shareBitmap;
    }

    /**
     * Runs on an io thread. Images with either side under 500 pixels use quality 98 and larger
     * ones 90; a 400x700 capture is saved at 98. A null return makes Single.fromCallable signal an
     * error, so the error logger runs instead of shareFile.
     */
    private File createSharedFile()
    {
        AppLog.debug("ShareImageEditorActivity", "createSharedFile()");

        Bitmap shareBitmap = shareSnapshot;

        final int MIN_SIZE = 500;
        int quality = (shareBitmap.getWidth() < MIN_SIZE || shareBitmap.getHeight() < MIN_SIZE) ? 98 : 90;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        shareBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        byte[] shareBitmapByteArray = bytes.toByteArray();

        File currentFile = null;
        String shareFolder = "share";
        // Called with the share folder just before the new file is written into it.
        AppFileUtils.deleteFilesExcept(this, shareFolder);
        String imageFileName = AppFileUtils.generateCameraFileName();
        File tempFile = AppFileUtils.createFileWithData(this, shareFolder, imageFileName, shareBitmapByteArray);

        if (tempFile != null)
        {
            currentFile = tempFile;
        }
        else
        {
            AppLog.error("ShareImageEditorActivity", "Failed to create file");
        }
        return currentFile;
    }

    /**
     * Decoding runs on an io thread and the result is delivered on the main thread, where the
     * views may be touched.
     */
    private Single loadImageAsync(Uri uri)
    {
        Single image = Single.fromCallable(() -> decodeOnWorker(uri));

        return image.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static void logShareError(Throwable throwable)
    {
        AppLog.warnWithThrowable("ShareImageEditorActivity",
                "Problem while sharing",
                throwable);
    }

    private Boolean decodeOnWorker(Uri uri)
    {
        return decodeImage(uri);
    }

    /**
     * Puts the system bar insets on the bottom panel as top and bottom padding and consumes them,
     * so child views do not apply them again.
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets)
    {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(0, insets.top, 0, insets.bottom);

        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Handles options built by addMaskItem: besides moving the mark and switching the mask, it
     * shows the mask view and swaps between the map and heart rate views.
     */
    private void onMaskRowSelected(View v)
    {
        selectedMask = (Integer) v.getTag();
        resetMaskMargins();
        // The previous mark is hidden before selectedItemView is replaced, so only one option is
        // marked.
        selectedItemView.setVisibility(View.GONE);
        selectedItemView = v.findViewById(selectedMask);
        selectedItemView.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
        maskView.setMask(selectedMask);
        updateMapVisibility();
    }

    /**
     * The result is emitted even after a failure; the tab listener filters out false, so no layout
     * runs for a screen that is finishing.
     */
    private void onImageLoaded(Boolean result)
    {
        if (result)
        {
            showImage();
        }
        else
        {
            finish();
        }
        resultProcessor.onNext(result);
    }

    /**
     * Handles options from populateMaskThumbnails; photo sources have no map or heart rate view to
     * switch.
     */
    private void onMaskItemClicked(View maskItem)
    {
        selectedMask = (Integer) maskItem.getTag();
        resetMaskMargins();
        maskView.setMask(selectedMask);
        selectedItemView.setVisibility(View.GONE);
        selectedItemView = maskItem.findViewById(selectedMask);
        selectedItemView.setVisibility(View.VISIBLE);
    }

    private static void logShareErrorDetail(Throwable throwable)
    {
        AppLog.debugWithThrowable("ShareImageEditorActivity",
                "Problem while sharing",
                throwable);
    }

    /**
     * Called when the map has rendered its snapshot after requestSnapshot; from here the share
     * continues the same way startShare does.
     */
    private void onBitmapUpdated(Bitmap bitmap)
    {
        // The snapshot replaces the live map inside the image container, so the drawing-cache
        // capture in captureContainer includes the map.
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        mapView.setVisibility(View.INVISIBLE);

        shareSnapshot = captureContainer();
        // Dont use the UI thread
        shareDisposable = Single.fromCallable(this::createSharedFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(tempFile -> shareFile((File) tempFile), ShareImageEditorActivity::logShareErrorDetail);
    }

    private void onMaskChanged(int maskStatus)
    {
        dragMode = maskStatus;
    }

    /**
     * A confirmed single tap (not a double tap) on a photo source opens the list for choosing
     * which data the mask shows; its result returns with request code 13.
     */
    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            if (getSourceMode() == 0)
            {
                // Show trainingsession/datatype selection view
                Intent intent = ChoiceListFactory.createIntentWithPreselected(ShareImageEditorActivity.this,
                        getHolder().getShareItems(), getMaskView().getMaskDataSelections());
                startActivityForResult(intent, 13);
            }
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Package-private access used by the nested listener and TabSelectionListener.
     */
    ShareDataMask getMaskView()
    {
        return maskView;
    }

    BehaviorProcessor<Boolean> getResultProcessor()
    {
        return resultProcessor;
    }

    ShareDataHolder getHolder()
    {
        return holder;
    }

    ShareTouchImageView getImageView()
    {
        return imageView;
    }

    int getSourceMode()
    {
        return sourceMode;
    }

    /**
     * Stores the tab index that later size changes pass to layoutImage.
     */
    void setRatio(int ratio)
    {
        this.ratio = ratio;
    }

    void layoutImageFor(int ratio)
    {
        layoutImage(ratio);
    }
}
