/*
 * Bundles several small helpers into one class whose integer type, set by the constructor, decides
 * what the untyped primary and secondary fields hold and which methods apply. The type-0 singleton
 * pairs a HistoryRepository with history listeners: addRecord queues the database write and
 * refreshes matching pages immediately. Type 1 wraps an EditText with an EmojiTextHelper, type 9
 * and the default branch of applyWindowInsets distribute insets for a ViewPager or a bottom sheet,
 * and type 8 forwards back and transition events to a parent fragment manager. Methods cast the
 * fields to what the matching constructor stored, so callers must pick methods fitting the
 * holder's type.
 */
package app.data;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentAnimationHolder;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import callback.ResultCallback;

import com.evmetro.randomnumbergenerator.R;
import com.evmetro.randomnumbergenerator.adapters.HistoryAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import emoji.EmojiTextHelper;

import geometry.Endpoint;

import graphics.CastHelper;
import graphics.InsetValues;

import layout.PaddingValues;

import listeners.HistoryListener;

import loading.LoadResult;
import loading.ResultTask;

import pages.HistoryPage;

import res.Styleable;

import sheet.SheetInsetsHandler;

import dialogs.DialogView;

import util.ViewUtil;

import viewcompat.InsetsListener;
import viewcompat.ViewInsets;
import viewcompat.WindowInsetsState;
import viewcompat.WindowInsetsWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MultiTypeHolder implements CancellationSignal.OnCancelListener, InsetsListener {
    // 复用类
    // 单例模式
    public static volatile MultiTypeHolder instance = null;

    /**
     * Lazily builds the shared type-0 holder with double-checked locking on the volatile field;
     * the context is used only by the first call, and later calls return the existing instance and
     * ignore their argument.
     */
    public static MultiTypeHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiTypeHolder.class) {
                if (instance == null) {
                    instance = new MultiTypeHolder(context);
                }
            }
        }
        return instance;
    }

    // 决定该实例承担哪种用途
    public final int type;
    /**
     * Untyped payloads whose real classes depend on type, e.g. int[] and float[] for type 4, a
     * scratch Rect and a ViewPager for type 9, a listener list and a FragmentManager for type 8.
     */
    public Object primary;
    public Object secondary;

    /**
     * Two-entry type-4 holder: the two ints are paired with positions 0 and 1, so index i of
     * primary lines up with index i of secondary.
     */
    public MultiTypeHolder(int progress, int trackSpacing) {
        this.type = 4;
        this.primary = new int[]{progress, trackSpacing};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three-entry variant; the middle value sits at 0.5, spacing the three positions evenly
     * between 0 and 1.
     */
    public MultiTypeHolder(int progress, int trackSpacing, int trackHeight) {
        this.type = 4;
        this.primary = new int[]{progress, trackSpacing, trackHeight};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Type-0 holder used by the singleton: the history repository plus an initially empty set of
     * listeners that addRecord walks.
     */
    public MultiTypeHolder(Context context) {
        this.type = 0;
        this.primary = HistoryRepository.getInstance(context);
        this.secondary = new HashSet<>();
    }

    /**
     * Type 1: the EditText and the EmojiTextHelper that filterKeyListener, readAttributes and
     * createInputConnection delegate to.
     */
    public MultiTypeHolder(EditText editText) {
        this.type = 1;
        this.primary = editText;
        this.secondary = new EmojiTextHelper(editText);
    }

    /**
     * Type 2 keeps only the TextView; secondary stays null.
     */
    public MultiTypeHolder(TextView textView) {
        this.type = 2;
        this.primary = textView;
    }

    /**
     * Any tag except 13 gets two fresh Rects; with 13 both fields stay null unless assigned from
     * outside.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        if (type != 13) {
            this.primary = new Rect();
            this.secondary = new Rect();
            return;
        }
    }


    /**
     * Type 9 merges the insets left over by the ViewPager's children; every other type treats
     * primary as a SheetInsetsHandler and secondary as the sheet's base PaddingValues, and turns
     * insets into padding and margins.
     */
    @Override
    public final WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (this.type) {
            case 9:
                // The ViewPager applies the insets to itself first; if that consumes them they are
                // returned as they are and the children are skipped.
                WindowInsetsWrapper applied = ViewInsets.onApplyWindowInsets(view, insets);
                if (!applied.state.isConsumed()) {
                    Rect bounds = ((Rect) this.primary);
                    bounds.left = applied.getSystemWindowInsetLeft();
                    bounds.top = applied.getSystemWindowInsetTop();
                    bounds.right = applied.getSystemWindowInsetRight();
                    bounds.bottom = applied.getSystemWindowInsetBottom();
                    int childCount = ((ViewPager) this.secondary).getChildCount();

                    // 取各子视图处理后剩下的最小边距
                    for (int i = 0; i < childCount; ++i) {
                        // Every child receives the same parent insets, not what the previous child
                        // left, so the result does not depend on child order; e.g. a top inset of
                        // 48 with one child returning 0 and another 48 gives top 0.
                        WindowInsetsWrapper childInsets = ViewInsets.dispatchApplyWindowInsets(((ViewPager) this.secondary).getChildAt(i), applied);
                        bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
                        bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
                        bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
                        bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
                    }

                    // The pager reports the per-side minimum onward, so an inset that any child
                    // used is not offered again above the pager.
                    applied = applied.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
                }

                return applied;
            default: {
                // The base start, end and bottom paddings in PaddingValues are what the insets are
                // added to, so repeated calls replace the padding rather than piling insets on top
                // of each other.
                SheetInsetsHandler handler = (SheetInsetsHandler) this.primary;
                PaddingValues padding = (PaddingValues) this.secondary;
                int start = padding.start;
                int end = padding.end;
                int bottom = padding.bottom;
                WindowInsetsState state = insets.state;
                InsetValues systemBars = state.getInsets(7);
                InsetValues gestures = state.getInsets(32);
                BottomSheetBehavior behavior = (BottomSheetBehavior) handler.behavior;
                // The top system-bar inset is stored on the behavior on every call, whatever the
                // padding and margin flags say.
                behavior.insetTop = systemBars.top;
                boolean rtl = ViewUtil.isRtl(view);
                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                boolean bottomPaddingInsets = behavior.paddingBottomSystemWindowInsets;
                if (bottomPaddingInsets) {
                    // Bottom padding becomes the system window bottom inset plus the base bottom
                    // padding, and the inset is also kept on the behavior for the peek height.
                    paddingBottom = (behavior.insetBottom = insets.getSystemWindowInsetBottom()) + bottom;
                }

                boolean leftPaddingInsets = behavior.paddingLeftSystemWindowInsets;
                int insetLeft = systemBars.left;
                if (leftPaddingInsets) {
                    // In RTL layouts start lies on the right, so left padding uses the end value;
                    // e.g. start 16, end 8 and left inset 24 give 40 in LTR and 32 in RTL.
                    paddingLeft = (rtl ? end : start) + insetLeft;
                }

                boolean rightPaddingInsets = behavior.paddingRightSystemWindowInsets;
                int insetRight = systemBars.right;
                if (rightPaddingInsets) {
                    paddingRight = (!rtl ? end : start) + insetRight;
                }

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                boolean marginsChanged;
                // A margin is set only when its flag is on and the value differs, and
                // marginsChanged records whether any side changed.
                if (behavior.marginLeftSystemWindowInsets && params.leftMargin != insetLeft) {
                    params.leftMargin = insetLeft;
                    marginsChanged = true;
                } else {
                    marginsChanged = false;
                }

                if (behavior.marginRightSystemWindowInsets && params.rightMargin != insetRight) {
                    params.rightMargin = insetRight;
                    marginsChanged = true;
                }

                if (behavior.marginTopSystemWindowInsets && params.topMargin != systemBars.top) {
                    params.topMargin = systemBars.top;
                    marginsChanged = true;
                }

                // setLayoutParams requests a new layout, so it is called only when a margin
                // actually changed.
                if (marginsChanged) {
                    view.setLayoutParams(params);
                }

                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                boolean handleGestures = handler.handleGestureInsets;
                if (handleGestures) {
                    behavior.gestureInsetBottom = gestures.bottom;
                }

                // Peek height depends on the stored bottom and gesture insets, so it is recomputed
                // only when either may have changed.
                if (bottomPaddingInsets || handleGestures) {
                    behavior.updatePeekHeight();
                }

                // The sheet branch returns the insets exactly as received, without consuming them.
                return insets;
            }
        }
    }

    /**
     * Only type 6, built from animation bounds, gets a readable form listing its lower and upper
     * InsetValues.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 6:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder(Endpoint first, Endpoint second) {
        this.type = 11;
        // getClass() on each endpoint throws NullPointerException for a null argument before
        // anything is stored.
        first.getClass();
        second.getClass();
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Builds type-4 parallel arrays by unboxing each list element into the primitive arrays.
     */
    public MultiTypeHolder(ArrayList colorList, ArrayList positionList) {
        this.type = 4;
        // Length comes from colorList, so positionList must have at least as many entries; a null
        // or wrongly typed element throws while casting or unboxing.
        int size = colorList.size();
        this.primary = new int[size];
        this.secondary = new float[size];

        for (int i = 0; i < size; ++i) {
            ((int[]) this.primary)[i] = (Integer) colorList.get(i);
            ((float[]) this.secondary)[i] = (Float) positionList.get(i);
        }

    }

    /**
     * Type 6 snapshot of an inset animation's lower and upper bounds, which toString prints.
     */
    public MultiTypeHolder(WindowInsetsAnimation.Bounds bounds) {
        this.type = 6;
        this.primary = InsetValues.from(bounds.getLowerBound());
        this.secondary = InsetValues.from(bounds.getUpperBound());
    }


    /**
     * General constructor for tags without a dedicated one; the caller must supply fields of the
     * classes the matching methods cast to.
     */
    public MultiTypeHolder(Object primary, int type, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Cancellation ends the animator in primary at once, so it jumps to its final values instead
     * of stopping mid-run.
     */
    @Override
    public final void onCancel() {
        ((Animator) this.primary).end();
    }


    /**
     * Type 7 stores the animator in primary, the field onCancel ends, and the fragment holder in
     * secondary.
     */
    public MultiTypeHolder(FragmentAnimationHolder fragment, Animator animator) {
        this.type = 7;
        this.secondary = fragment;
        this.primary = animator;
    }


    /**
     * Type 3 uses only secondary; setCardInsets reads the CardView from there and primary stays
     * null.
     */
    public MultiTypeHolder(CardView cardView) {
        this.type = 3;
        this.secondary = cardView;
    }

    /**
     * Type 9: a reusable Rect for the per-side minimum and the ViewPager whose children receive
     * the insets.
     */
    public MultiTypeHolder(ViewPager viewPager) {
        this.type = 9;
        this.secondary = viewPager;
        this.primary = new Rect();
    }



    /**
     * Each back and transition callback first forwards the event to the parent fragment's manager
     * dispatcher, passing true whatever its own argument, so the event climbs the fragment chain;
     * it then returns when the listener list in primary is empty.
     */
    public final void onBackStarted(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onBackStarted(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (!iterator.hasNext()) {
            return;
        } else {
            CastHelper.cast(iterator.next());
            throw null;
        }
    }

    public final void onBackProgressed(boolean backEvent) {
        FragmentManager manager = ((FragmentManager) this.secondary);
        Fragment host = manager.parent;
        if (host != null) {
            host.getParentFragmentManager().callbacksDispatcher.onBackProgressed(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (!iterator.hasNext()) {
            return;
        } else {
            CastHelper.cast(iterator.next());
            throw null;
        }
    }


    public final void onBackCancelled(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onBackCancelled(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (!iterator.hasNext()) {
            return;
        } else {
            CastHelper.cast(iterator.next());
            throw null;
        }
    }


    /**
     * Same forwarding as the back callbacks, with the listener list walked by an enhanced for loop
     * that does nothing when the list is empty.
     */
    public final void onStartTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onStartTransition(true);
        }

        for (Object o : (CopyOnWriteArrayList) this.primary) {
            CastHelper.cast(o);
            throw null;
        }
    }

    public final void onCommitTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onCommitTransition(true);
        }

        for (Object o : (CopyOnWriteArrayList) this.primary) {
            CastHelper.cast(o);
            throw null;
        }
    }

    public final void onRestoreTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onRestoreTransition(true);
        }

        for (Object o : (CopyOnWriteArrayList) this.primary) {
            CastHelper.cast(o);
            throw null;
        }

    }

    public final void onSaveTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onSaveTransition(true);
        }

        for (Object o : (CopyOnWriteArrayList) this.primary) {
            CastHelper.cast(o);
            throw null;
        }

    }

    public final void onResetTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onResetTransition(true);
        }

        for (Object o : (CopyOnWriteArrayList) this.primary) {
            CastHelper.cast(o);
            throw null;
        }

    }

    public final void onStopTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onStopTransition(true);
        }

        for (Object o : (CopyOnWriteArrayList) this.primary) {
            CastHelper.cast(o);
            throw null;
        }

    }

    public final void onResumeTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onResumeTransition(true);
        }

        for (Object o : (CopyOnWriteArrayList) this.primary) {
            CastHelper.cast(o);
            throw null;
        }

    }


    /**
     * Type 8: a copy-on-write listener list, so each iteration sees a snapshot even if the list
     * changes meanwhile, plus the FragmentManager whose parent receives forwarded events.
     */
    public MultiTypeHolder(FragmentManager manager) {
        this.type = 8;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = manager;
    }

    public final void onPauseTransition(boolean backEvent) {
        FragmentManager manager = ((FragmentManager) this.secondary);
        Fragment host = manager.parent;
        if (host != null) {
            host.getParentFragmentManager().callbacksDispatcher.onPauseTransition(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (!iterator.hasNext()) {
            return;
        } else {
            CastHelper.cast(iterator.next());
            throw null;
        }
    }


    public final void onShowTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onShowTransition(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (!iterator.hasNext()) {
            return;
        } else {
            CastHelper.cast(iterator.next());
            throw null;
        }
    }

    public final void onHideTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onHideTransition(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (!iterator.hasNext()) {
            return;
        } else {
            CastHelper.cast(iterator.next());
            throw null;
        }
    }

    public final void onSwapTransition(boolean backEvent) {
        Fragment parent = ((FragmentManager) this.secondary).parent;
        if (parent != null) {
            parent.getParentFragmentManager().callbacksDispatcher.onSwapTransition(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (!iterator.hasNext()) {
            return;
        } else {
            CastHelper.cast(iterator.next());
            throw null;
        }

    }



    /**
     * Number key listeners are returned as they are; any other listener is passed to the emoji
     * helper, which decides what listener to return.
     */
    public final KeyListener filterKeyListener(KeyListener listener) {
        if (listener instanceof NumberKeyListener) {
            return listener;
        } else {
            return ((EmojiTextHelper) this.secondary).impl.getKeyListener(listener);
        }

    }

    /**
     * Reads one boolean from the TextView style attributes to switch emoji handling on or off.
     */
    public final void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attrs, Styleable.textViewAttrs, defStyleAttr, 0);

        boolean enabled;
        try {
            // A missing attribute leaves emoji support enabled; the finally block recycles the
            // TypedArray even if reading throws, and the helper is updated only after recycling.
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }

        ((EmojiTextHelper) this.secondary).impl.setEnabled(enabled);
    }

    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiTextHelper helper = ((EmojiTextHelper) this.secondary);
        // A null connection yields null without involving the helper; otherwise the helper's
        // onCreateInputConnection decides what to return.
        return inputConnection == null ? null : helper.impl.onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Delivers a load result to the callback in primary by posting to the Handler in secondary, so
     * the callback runs on that handler's thread rather than the caller's.
     */
    public final void handleResult(LoadResult result) {
        int status = result.status;
        // Status 0 posts the loaded value; any other status posts the status code itself instead
        // of a value.
        if (status == 0) {
            ResultCallback callback = (ResultCallback) this.primary;
            ((Handler) this.secondary).post(new ResultTask(this, callback, result.value, 0));
        } else {
            ResultCallback callback = (ResultCallback) this.primary;
            ((Handler) this.secondary).post(new PostedTask(this, callback, status, 3));
        }

    }



    /**
     * Keeps the requested content padding on the card and sets its real padding to content plus
     * shadow on each side; e.g. left inset 10 with shadow left 4 gives left padding 14.
     */
    public final void setCardInsets(int leftInset, int topInset, int rightInset, int bottomInset) {
        CardView card = (CardView) this.secondary;
        card.contentPadding.set(leftInset, topInset, rightInset, bottomInset);
        CardView.setPaddingInternal(card, leftInset + card.shadowBounds.left, topInset + card.shadowBounds.top, rightInset + card.shadowBounds.right, bottomInset + card.shadowBounds.bottom);
    }


    /**
     * Stores a record and refreshes open history pages of the same generator type without waiting
     * for the database write.
     */
    public final void addRecord(String record, int type) {
        HistoryRepository holder = (HistoryRepository) primary;
        // The insert is queued on the repository's handler rather than done here.
        holder.handler.post(new PostedTask(holder, type, record, 5));
        // 更新显示同一类型历史的页面
        for (HistoryListener listener : (Set<HistoryListener>) secondary) {
            HistoryPage page = listener.page;
            // Pages showing another generator type are left untouched.
            if (page.rngType == type) {
                HistoryAdapter adapter = page.adapter;
                ArrayList items = adapter.items;
                int visibility = View.VISIBLE;
                // Inserting at index 0 puts the newest record first; the adapter is then told the
                // whole data set changed.
                items.add(0, record);
                adapter.notifyDataSetChanged();
                DialogView binding = (DialogView) page.binding;
                String explanation = binding.builder.context.getString(R.string.history_explanation);
                binding.content.setText(explanation);
                View explanationView = binding.content;
                // The explanation view is hidden when the string resource is empty and shown
                // otherwise.
                if (TextUtils.isEmpty(explanation)) {
                    visibility = View.GONE;
                }
                explanationView.setVisibility(visibility);
            }
        }

    }


}
