package app.ui;

import a0.FontSelector;
import a0.TypefaceCompat;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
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

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.activities.MainActivity;
import com.evmetro.randomnumbergenerator.adapters.HistoryAdapter;
import com.evmetro.randomnumbergenerator.fragments.CoinsFragment;
import com.evmetro.randomnumbergenerator.fragments.LottoFragment;
import com.google.android.material.behavior.SwipeDismissBehavior;

import d.ToolbarCallbackWrapper;

import h.MenuBuilder;
import h.MenuPresenter;

import h0.SwipeDismissListener;
import h0.WindowInsetsImplApi20;
import h0.WindowInsetsImplApi29;
import h0.WindowInsetsImplApi30;
import h0.WindowInsetsImplBase;
import androidx.core.view.ViewCompat;

import h1.DelayedTask;
import dialogs.DialogButton;
import dialogs.DialogMessageCallback;
import dialogs.DialogView;

import graphics.CastHelper;

import i.HistoryScreen;
import i.MenuItemListener;
import i.ToolbarMenuCallback;

import i0.TextFilterHost;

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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import p2.HiddenCallback;

import r1.WeightSelector;

import v.CoordinatorLayoutParams;

import v0.ContentInfoProvider;

import androidx.core.graphics.TypefaceCompatUtil;

import z.FontFamily;
import z.FontFileEntry;

import e0.FontEntry;
import androidx.core.util.ObjectsCompat;

import k0.ClipDataImplApi25;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsState;
import viewcompat.WindowInsetsWrapper;

import app.data.ClipDataImplCompat;
import app.data.HistoryRepository;
import app.data.MultiTypeHolder;

public class DelegateHost implements MenuPresenter, MenuItemListener, InsetsListener, FontSelector, SwipeDismissListener, ContentInfoProvider, DialogMessageCallback, MessageSink, TextFilterHost {

    public static volatile DelegateHost instance = null;

    public final int kind;
    public Object target;

    public DelegateHost(int i9) {
        this.kind = i9;
        if (i9 == 7) {
            target = new ConcurrentHashMap();
            return;
        }
        if (i9 != 9) {
            if (i9 != 13) {
                if (i9 != 23) {
                    target = new CopyOnWriteArraySet();
                    return;
                }
                return;
            } else {
                target = new HashMap();
                return;
            }
        }
        int i10 = Build.VERSION.SDK_INT;
        target = i10 >= 30 ? new WindowInsetsImplApi30() : i10 >= 29 ? new WindowInsetsImplApi29() : i10 >= 20 ? new WindowInsetsImplApi20() : new WindowInsetsImplBase();
    }

    public static Object pickClosest(Object[] objArr, int i9, FontSelector fontSelector) {
        int i10 = (i9 & 1) == 0 ? 400 : 700;
        boolean z8 = (i9 & 2) != 0;
        int i11 = Integer.MAX_VALUE;
        Object obj = null;
        for (Object obj2 : objArr) {
            int abs = (Math.abs(fontSelector.getWeight(obj2) - i10) * 2) + (fontSelector.isItalic(obj2) == z8 ? 0 : 1);
            if (obj == null || i11 > abs) {
                obj = obj2;
                i11 = abs;
            }
        }
        return obj;
    }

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

    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number) declaredField.get(typeface)).longValue();
        } catch (NoSuchFieldException e9) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e9);
            return 0L;
        } catch (IllegalAccessException e10) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e10);
            return 0L;
        }
    }

    public final void skip(int i9) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + i9);
    }

    public void configureEditorInfo(EditorInfo outAttrs) {
    }

    public Typeface createFamilyTypeface(Context context, FontFamily fontFamily, Resources resources, int i9) {
        FontFileEntry fontFileEntry = (FontFileEntry) pickClosest(fontFamily.entries, i9, new WeightSelector(9, this));
        if (fontFileEntry == null) {
            return null;
        }
        int i10 = fontFileEntry.resourceId;
        String str = fontFileEntry.path;
        Typeface createFromResources = TypefaceCompat.impl.createFromResources(context, resources, i10, str, i9);
        if (createFromResources != null) {
            String createCacheKey = TypefaceCompat.createCacheKey(resources, i10, str, 0, i9);
            TypefaceCompat.cache.put(createCacheKey, createFromResources);
        }
        long nativeInstance = getNativeInstance(createFromResources);
        if (nativeInstance != 0) {
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
            concurrentHashMap.put(Long.valueOf(nativeInstance), fontFamily);
        }
        return createFromResources;
    }

    public Typeface createFromUris(Context context, FontEntry[] fontEntryArr, int i9) {
        if (fontEntryArr.length < 1) {
            return null;
        }
        FontEntry search = findBestMatch(i9, fontEntryArr);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(search.uri);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    @Override
    public final WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        Object obj = coordinatorLayout.n;
        if (!ObjectsCompat.equals(obj, windowInsetsCompat)) {
            coordinatorLayout.n = windowInsetsCompat;
            int systemWindowInsetTop = windowInsetsCompat.getSystemWindowInsetTop();
            coordinatorLayout.o = systemWindowInsetTop > 0;
            coordinatorLayout.setWillNotDraw((systemWindowInsetTop > 0 || coordinatorLayout.getBackground() != null) ? false : true);
            WindowInsetsState displayCutoutCompat = windowInsetsCompat.state;
            if (!displayCutoutCompat.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i9 = 0; i9 < childCount; i9++) {
                    View childAt = coordinatorLayout.getChildAt(i9);
                    if (ViewCompat.getFitsSystemWindows(childAt)) {
                        if (((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && displayCutoutCompat.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        MenuPresenter menuPresenter = ((ActionMenuView) target).v;
        if (menuPresenter != null) {
            menuPresenter.onMenuModeChange(menuBuilder);
        }
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuItemListener menuItemListener = ((ActionMenuView) target).A;
        boolean handled = false;
        if (menuItemListener != null) {
            DelegateHost delegateHost = (DelegateHost) menuItemListener;
            Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) delegateHost.target).G.b).iterator();
            if (iterator.hasNext()) {
                CastHelper.cast(iterator.next());
                throw null;
            }
            ToolbarMenuCallback toolbarMenuCallback = ((Toolbar) delegateHost.target).I;
            if (toolbarMenuCallback != null && ((ToolbarCallbackWrapper) toolbarMenuCallback).actionBar.windowCallback.onMenuItemSelected(0, menuItem)) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean dismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (!swipeDismissBehavior.s(view)) {
            return false;
        }
        int i9 = 0;
        boolean z8 = ViewCompat.getLayoutDirection(view) == 1;
        int i10 = swipeDismissBehavior.e;
        if ((i10 == 0 && z8) || (i10 == 1 && !z8)) {
            i9 = 1;
        }
        ViewCompat.setTranslationX(view, i9 != 0 ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        DelegateHost delegateHost = (DelegateHost) swipeDismissBehavior.b;
        if (delegateHost != null) {
            delegateHost.hideView(view);
        }
        return true;
    }

    @Override
    public final void showMessage(String message) {
        int i9 = this.kind;
        if (i9 != 17) {
            String text = message;
            ((MainActivity) ((LottoFragment) target).getActivity()).showMessage(text);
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

    @Override
    public final void onDialogButton(DialogView historyViewHolder, DialogButton historyEvent) {
        HistoryScreen historyScreen = (HistoryScreen) target;
        MultiTypeHolder holder = (MultiTypeHolder) historyScreen.holder;
        int i9 = historyScreen.slot;
        HistoryRepository historyDatabase = (HistoryRepository) holder.primary;
        ((Handler) historyDatabase.handler).post(new DelayedTask(i9, 1, historyDatabase));
        HistoryAdapter historyAdapter = ((HistoryScreen) target).adapter;
        historyAdapter.items.clear();
        historyAdapter.notifyDataSetChanged();
        String text = historyViewHolder.builder.context.getString(R.string.no_history);
        historyViewHolder.content.setText(text);
        historyViewHolder.content.setVisibility(TextUtils.isEmpty(text) ? 8 : 0);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public final void reportResult(int resultCode, Object additionalPayload) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) additionalPayload);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    public CharSequence filterText(CharSequence source, int start, int end, boolean spanned) {
        return source;
    }

    public FontEntry findBestMatch(int i9, FontEntry[] fontEntryArr) {
        return (FontEntry) pickClosest(fontEntryArr, i9, new DelegateHost(6, this));
    }

    public void refresh() {
        ((androidx.emoji2.text.m_2) target).e();
    }

    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((HiddenCallback) target).onHidden(0);
    }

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
        } catch (RuntimeException unused) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    public Typeface createFromResources(Context context, Resources resources, int i9, String str, int i10) {
        File cacheFile = TypefaceCompatUtil.getTempFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(cacheFile, resources, i9)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public DelegateHost(int i9, Object obj) {
        this.kind = i9;
        this.target = obj;
    }

    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    public DelegateHost(ByteBuffer byteBuffer) {
        this.kind = 12;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public DelegateHost(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 10;
        this.target = Build.VERSION.SDK_INT >= 25 ? new ClipDataImplApi25(uri, clipDescription, uri2) : new ClipDataImplCompat(uri, clipDescription, uri2);
    }

    public DelegateHost(ContentInfo contentInfo) {
        this.kind = 8;
        contentInfo.getClass();
        this.target = contentInfo;
    }
}
