/*
 * Multipurpose delegate: each instance wraps one target object, chosen by the kind code or by one
 * of the typed constructors, and its interface methods cast that target to the type they need and
 * forward to it. In this way it serves as a menu, insets, swipe-dismiss, dialog, content-info and
 * profile-install callback, as a message relay to the hosting activity, and as a big-endian reader
 * over a ByteBuffer. The typeface methods load fonts from font resources or content URIs through
 * temporary files, and pickClosest chooses the font nearest a requested style. Because target is
 * untyped, a casting method called on an instance built for another kind throws
 * ClassCastException.
 */
package app.ui;

import fonts.FontSelector;
import fonts.TypefaceCompat;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.MainActivity;
import com.evmetro.randomnumbergenerator.adapters.HistoryAdapter;
import com.evmetro.randomnumbergenerator.fragments.CoinsFragment;
import com.evmetro.randomnumbergenerator.fragments.LottoFragment;
import com.google.android.material.behavior.SwipeDismissBehavior;

import menu.ToolbarCallbackWrapper;

import menu.MenuBuilder;
import menu.MenuPresenter;

import com.google.android.material.behavior.SwipeDismissListener;
import viewcompat.WindowInsetsImplApi20;
import viewcompat.WindowInsetsImplApi29;
import viewcompat.WindowInsetsImplApi30;
import viewcompat.WindowInsetsImplBase;
import androidx.core.view.ViewCompat;

import app.data.DelayedTask;
import dialogs.DialogButton;
import dialogs.DialogMessageCallback;
import dialogs.DialogView;

import emoji.EmojiRefresher;

import graphics.CastHelper;

import pages.HistoryScreen;
import menu.MenuItemListener;
import menu.ToolbarMenuCallback;

import profile.DiagnosticsCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.material.behavior.HiddenCallback;

import fonts.WeightSelector;

import androidx.coordinatorlayout.widget.CoordinatorLayoutParams;

import content.ContentInfoProvider;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;

import androidx.core.util.ObjectsCompat;

import content.ClipDataImplApi25;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsState;
import viewcompat.WindowInsetsWrapper;

import app.data.ClipDataImplCompat;
import app.data.HistoryRepository;
import app.data.MultiTypeHolder;

public class DelegateHost implements MenuPresenter, MenuItemListener, InsetsListener, FontSelector, SwipeDismissListener, ContentInfoProvider, DialogMessageCallback, MessageSink, DiagnosticsCallback {

    /**
     * Lazily created shared instance; it is volatile so that the unsynchronized first read in
     * getInstance sees a fully constructed object.
     */
    public static volatile DelegateHost instance = null;

    /**
     * Decides which type target holds, so it decides which of the casting methods can be called on
     * this instance.
     */
    public final int kind;
    public Object target;

    /**
     * Kind 7 gets a ConcurrentHashMap, 13 a HashMap and 9 a window-insets implementation; 23
     * leaves target null, and any other value gets a CopyOnWriteArraySet.
     */
    public DelegateHost(int kind) {
        this.kind = kind;
        if (kind == 7) {
            target = new ConcurrentHashMap();
            return;
        }
        if (kind != 9) {
            if (kind != 13) {
                if (kind != 23) {
                    target = new CopyOnWriteArraySet();
                    return;
                }
                return;
            } else {
                target = new HashMap();
                return;
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        // Picks the newest insets implementation the running SDK supports: R (30) and up, then Q
        // (29), then KITKAT_WATCH (20), otherwise the base one; for example, API 29 gets
        // WindowInsetsImplApi29.
        target = sdk >= Build.VERSION_CODES.R ? new WindowInsetsImplApi30() : sdk >= Build.VERSION_CODES.Q ? new WindowInsetsImplApi29() : sdk >= Build.VERSION_CODES.KITKAT_WATCH ? new WindowInsetsImplApi20() : new WindowInsetsImplBase();
    }

    /**
     * Returns the element nearest the requested style, or null for an empty array. The target
     * weight is 700 if the BOLD bit is set and 400 otherwise. The score is twice the weight
     * distance plus 1 for an italic mismatch, so the italic flag only decides between fonts at
     * equal weight distance. Example: for style BOLD|ITALIC, (600, upright) scores 201 and (700,
     * italic) scores 0. The strict comparison keeps the earliest font when scores are equal.
     */
    public static Object pickClosest(Object[] fonts, int style, FontSelector fontSelector) {
        int weight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        Object best = null;
        for (Object font : fonts) {
            int score = (Math.abs(fontSelector.getWeight(font) - weight) * 2) + (fontSelector.isItalic(font) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Double-checked locking: the lock is taken only while instance is unset, and the second check
     * stops two racing threads from both constructing one. Kind 0 gives the instance a
     * CopyOnWriteArraySet target.
     */
    public static DelegateHost getInstance() {
        if (instance == null) {
            synchronized (DelegateHost.class) {
                if (instance == null) {
                    instance = new DelegateHost(0);
                }
            }
        }
        return instance;
    }

    /**
     * Reads the private native_instance handle of a Typeface by reflection. It returns 0 for a
     * null typeface or when the field is missing or inaccessible, so callers treat 0 as no handle.
     */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
            Field field = Typeface.class.getDeclaredField("native_instance");
            field.setAccessible(true);
            return ((Number) field.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        }
    }

    /**
     * Moves the wrapped buffer's position forward by count bytes without reading them;
     * Buffer.position throws IllegalArgumentException if the new position is negative or past the
     * limit.
     */
    public final void skip(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
    }

    public void configureEditorInfo(EditorInfo outAttrs) {
    }

    /**
     * Picks the family entry closest to style, loads it, caches it under its resource key and
     * records its native handle against the family. It needs a kind 7 instance, because target is
     * cast to the ConcurrentHashMap.
     */
    public Typeface createFamilyTypeface(Context context, FontFamilyFilesResourceEntry fontFamily, Resources resources, int style) {
        FontFileResourceEntry entry = (FontFileResourceEntry) pickClosest(fontFamily.getEntries(), style, new WeightSelector(9, this));
        if (entry == null) {
            return null;
        }
        int resourceId = entry.getResourceId();
        String path = entry.getFileName();
        Typeface typeface = TypefaceCompat.impl.createFromResources(context, resources, resourceId, path, style);
        if (typeface != null) {
            // Only non-null typefaces are cached, so a failed load is tried again on the next
            // call.
            String cacheKey = TypefaceCompat.createCacheKey(resources, resourceId, path, 0, style);
            TypefaceCompat.cache.put(cacheKey, typeface);
        }
        // A null typeface yields handle 0, so nothing is recorded for a failed load; otherwise the
        // map links the native handle to its family entry.
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(nativeInstance, fontFamily);
        }
        return typeface;
    }

    /**
     * Resolves the best-matching font's URI through the ContentResolver and builds a typeface from
     * the stream. It returns null for an empty array, or when opening the stream throws
     * IOException (FileNotFoundException included).
     */
    public Typeface createFromUris(Context context, FontInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = findBestMatch(style, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(font.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path; inputStream is still null here if openInputStream threw.
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    /**
     * Target is the CoordinatorLayout. Work is done only when the insets differ from the stored
     * lastInsets, so equal insets dispatched again cause no relayout. A positive top inset such as
     * 24 turns on the status-bar background and keeps drawing enabled. With a top inset of 0 and
     * no background, setWillNotDraw(true) lets the view skip onDraw. The same insets object is
     * returned.
     */
    @Override
    public final WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        if (!ObjectsCompat.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            int systemWindowInsetTop = insets.getSystemWindowInsetTop();
            coordinatorLayout.drawStatusBarBackground = systemWindowInsetTop > 0;
            coordinatorLayout.setWillNotDraw(systemWindowInsetTop <= 0 && coordinatorLayout.getBackground() == null);
            WindowInsetsState state = insets.state;
            if (!state.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (ViewCompat.getFitsSystemWindows(child)) {
                        if (((CoordinatorLayoutParams) child.getLayoutParams()).behavior != null && state.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Delegates to the wrapped android.view.ContentInfo, a platform class added in API 31, so this
     * method and the other ContentInfo accessors need that level.
     */
    @Override
    public final int getSource() {
        return ((ContentInfo) target).getSource();
    }

    /**
     * Forwards to the ActionMenuView's menu builder callback when one is set; otherwise the change
     * is dropped.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        MenuPresenter menuPresenter = ((ActionMenuView) target).menuBuilderCallback;
        if (menuPresenter != null) {
            menuPresenter.onMenuModeChange(menuBuilder);
        }
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    /**
     * The view's click listener is cast to another DelegateHost that wraps a Toolbar. The method
     * returns true only when the toolbar's listener reports the item handled, through its action
     * bar's window callback with featureId 0 (Window.FEATURE_OPTIONS_PANEL). With no listener it
     * returns false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuItemListener menuItemListener = ((ActionMenuView) target).onMenuItemClickListener;
        boolean handled = false;
        if (menuItemListener != null) {
            Toolbar toolbar = (Toolbar) ((DelegateHost) menuItemListener).target;
            Iterator iterator = toolbar.menuHostHelper.menuProviders.iterator();
            if (iterator.hasNext()) {
                CastHelper.cast(iterator.next());
                throw null;
            }
            ToolbarMenuCallback toolbarMenuCallback = toolbar.onMenuItemClickListener;
            if (toolbarMenuCallback != null && ((ToolbarCallbackWrapper) toolbarMenuCallback).actionBar.windowCallback.onMenuItemSelected(0, menuItem)) {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Target is the SwipeDismissBehavior. If the behavior refuses the view, the method returns
     * false without touching it. Otherwise it moves the view one full width off-screen, makes it
     * transparent and then notifies the behavior's listener.
     */
    @Override
    public final boolean dismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int swipeDirection = swipeDismissBehavior.swipeDirection;
        // Direction 0 under RTL, or direction 1 under LTR, exits left; every other combination
        // exits right. Example: under LTR with direction 0, translationX becomes +width, so a 300
        // px view ends 300 px to the right.
        boolean dismissToLeft = (swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl);
        ViewCompat.setTranslationX(view, dismissToLeft ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        // The listener is cast to another DelegateHost, whose hideView hides the view and fires
        // the hidden callback.
        DelegateHost delegateHost = (DelegateHost) swipeDismissBehavior.listener;
        if (delegateHost != null) {
            delegateHost.hideView(view);
        }
        return true;
    }

    /**
     * Kind 17 wraps a CoinsFragment, and every other kind is cast as a LottoFragment. Either way
     * the message goes to the hosting MainActivity, so the fragment must be attached for
     * getActivity() to return non-null.
     */
    @Override
    public final void showMessage(String message) {
        if (this.kind != 17) {
            ((MainActivity) ((LottoFragment) target).getActivity()).showMessage(message);
            return;
        }
        ((MainActivity) ((CoinsFragment) target).getActivity()).showMessage(message);
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Target is the history screen. The repository task is posted to its handler and runs later,
     * while the adapter list is cleared and redrawn at once without waiting for that task.
     */
    @Override
    public final void onDialogButton(DialogView dialog, DialogButton button) {
        HistoryScreen historyScreen = (HistoryScreen) target;
        MultiTypeHolder holder = (MultiTypeHolder) historyScreen.holder;
        HistoryRepository repository = (HistoryRepository) holder.primary;
        repository.handler.post(new DelayedTask(historyScreen.rngType, 1, repository));
        HistoryAdapter historyAdapter = historyScreen.adapter;
        historyAdapter.items.clear();
        historyAdapter.notifyDataSetChanged();
        // The dialog body then shows the no-history string, and is set to GONE if that string is
        // empty.
        String text = dialog.builder.context.getString(R.string.no_history);
        dialog.content.setText(text);
        dialog.content.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    /**
     * Logs a readable name for the install result and hands the code back as the receiver's
     * broadcast result. Codes 10 and 11 are matched as literal numbers, and any code not listed
     * logs an empty message.
     */
    @Override
    public final void reportResult(int resultCode, Object additionalPayload) {
        String message;
        switch (resultCode) {
            case ProfileInstaller.RESULT_INSTALL_SUCCESS:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case ProfileInstaller.RESULT_ALREADY_INSTALLED:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case ProfileInstaller.RESULT_NOT_WRITABLE:
                message = "RESULT_NOT_WRITABLE";
                break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case ProfileInstaller.RESULT_IO_EXCEPTION:
                message = "RESULT_IO_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Only these three failure codes are logged at error level, with additionalPayload cast to
        // Throwable, so for them the payload must be a Throwable or null.
        if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND || resultCode == ProfileInstaller.RESULT_IO_EXCEPTION
                || resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", message, (Throwable) additionalPayload);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Used when this instance acts as the FontSelector for pickClosest: font must be a FontInfo,
     * and target is not read.
     */
    @Override
    public final int getWeight(Object font) {
        return ((FontInfo) font).getWeight();
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontInfo) font).isItalic();
    }

    /**
     * Identity filter: returns source unchanged and ignores the range and the spanned flag.
     */
    public CharSequence filterText(CharSequence source, int start, int end, boolean spanned) {
        return source;
    }

    /**
     * Wraps this instance in a kind 6 DelegateHost that acts as the selector, so weight and italic
     * come from each FontInfo through getWeight and isItalic.
     */
    public FontInfo findBestMatch(int style, FontInfo[] fonts) {
        return (FontInfo) pickClosest(fonts, style, new DelegateHost(6, this));
    }

    public void refresh() {
        ((EmojiRefresher) target).refresh();
    }

    /**
     * Sets GONE only while the view still has a parent, but reports onHidden(0) to the wrapped
     * callback either way.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((HiddenCallback) target).onHidden(0);
    }

    /**
     * Copies the stream into a temp file and loads the typeface from that path. It returns null
     * when no temp file is available, the copy fails, or loading throws a RuntimeException.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        Typeface typeface;
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(cacheFile, inputStream)) {
                typeface = Typeface.createFromFile(cacheFile.getPath());
            } else {
                typeface = null;
            }
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Deletes the temp file on every path, after createFromFile has read it, so neither a
            // failed nor a successful load leaves the file behind.
            cacheFile.delete();
        }
    }

    /**
     * Takes the same temp-file route as createFromStream, but fills the file from the raw
     * resource.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(cacheFile, resources, resourceId)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    /**
     * Kind 8 prints the wrapped ContentInfo inside a ContentInfoCompat{...} label; other kinds use
     * Object's default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * General wrapper: the caller must pass a target whose type matches what kind's methods cast
     * to.
     */
    public DelegateHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads four bytes as an int in the buffer's byte order and masks the result to unsigned; for
     * example, bytes FF FF FF FF read as -1 and become 4294967295. The position moves forward by
     * 4, and BufferUnderflowException is thrown if fewer than 4 bytes remain.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    /**
     * Sets big-endian order on the caller's own buffer, so anyone else holding that buffer sees
     * the change; readUnsignedInt relies on this order.
     */
    public DelegateHost(ByteBuffer byteBuffer) {
        this.kind = 12;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * API 25 (N_MR1) and up use ClipDataImplApi25; older versions use ClipDataImplCompat with the
     * same arguments.
     */
    public DelegateHost(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 10;
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new ClipDataImplApi25(contentUri, description, linkUri) : new ClipDataImplCompat(contentUri, description, linkUri);
    }

    public DelegateHost(ContentInfo contentInfo) {
        this.kind = 8;
        // Dereferences contentInfo so that a null argument fails here with NullPointerException
        // instead of at a later call.
        contentInfo.getClass();
        this.target = contentInfo;
    }
}
