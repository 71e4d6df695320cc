/*
 * A multi-purpose helper whose methods each cast the shared target to the type they need. Byte
 * reading and skipping use an InputStream. Spinner movement, state changes and background colour
 * use a SmartRefreshLayout. onConfirm uses a DlnaPopupClickListener, and scale clicks use a
 * PlayStudioFragment or VodControllerOriginal. release uses an ArrayDeque pool, build uses an
 * AssetManager, and toString in mode 8 uses a fragment. No method checks the target's type, so
 * calling one with a mismatched target throws ClassCastException. Only onItemChildClick and
 * toString read mode.
 */
package app.vod.ui2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.prinolix.dyttcc.bean.VodSettingsBean;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.callback.ConfirmCallback;
import app.cast.CastManager;
import app.fragment.FragmentCallback;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import app.holder.TargetHolder;
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import app.refresh.AnimEndListener;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public final class MultiModeHelper implements ConfirmCallback, OnItemChildClickListener, ModelLoaderFactory, AssetFetcherFactory, TargetHolder, FragmentCallback {

    /**
     * Its runtime type must match whichever method is called on this instance.
     */
    public final Object target;
    /**
     * onItemChildClick only distinguishes 1 from everything else, and toString only 8 from
     * everything else.
     */
    public final int mode;

    public MultiModeHelper(final Object target, final int mode) {
        this.target = target;
        this.mode = mode;
    }

    /**
     * Mode 7 falls into the default branch of both mode switches. The empty deque is the pool that
     * release feeds.
     */
    public MultiModeHelper() {
        super();
        // 对象复用队列
        this.target = new ArrayDeque<>(0);
        this.mode = 7;
    }

    /**
     * Big-endian: the first byte read is the high one. For example, bytes 0x01 then 0x02 give
     * 0x0102, which is 258.
     */
    public int getUInt16() throws IOException {
        int high = this.getUInt8();
        int low = this.getUInt8();
        return high << 8 | low;
    }

    /**
     * read returns 0 to 255, or -1 at end of stream. The -1 becomes an EOFException, so callers
     * never receive it as data. The short return type keeps 255 positive.
     */
    public short getUInt8() throws IOException {
        int v = ((InputStream) target).read();
        if (v == -1) {
            throw new java.io.EOFException();
        } else {
            return (short) v;
        }
    }

    /**
     * Returns the layout's result directly, with no null check in this method.
     */
    public ValueAnimator animSpinner(int endValue) {
        final SmartRefreshLayout sr = (SmartRefreshLayout) target;
        return sr.e(endValue, 0, sr.y, sr.f);
    }

    /**
     * Stores offset in sr.b and updates drag state, the content view, the header and the footer to
     * match. Positive offsets pull down toward the header and negative offsets pull up toward the
     * footer. During a drag, sr.f0 times sr.n0 is the refresh threshold. For example, with sr.f0
     * at 100 and sr.n0 at 1.0, an offset of 150 gives ReleaseToRefresh and 50 gives
     * PullDownToRefresh. The footer side uses sr.h0 times sr.o0 in the same way.
     */
    public void moveSpinner(final int offset, final boolean isDragging) {

        final SmartRefreshLayout sr = (SmartRefreshLayout) target;
        // An unchanged offset normally returns early. It still goes through when the header's or
        // footer's d() returns true.
        if (sr.b == offset) {
            final RefreshInternal header = sr.p0;
            if (header == null || !header.d()) {
                final RefreshFooter footer = sr.q0;
                if (footer == null || !((InternalAbstract) footer).d()) {
                    return;
                }
            }
        }

        // The previous offset lets later steps tell whether the offset changed at all and whether
        // it just left the other side of zero.
        final int oldOffset = sr.b;
        sr.b = offset;

        // 拖拽进度状态更新
        if (isDragging && sr.x0.isDragging) {
            if (offset > sr.f0 * sr.n0) {
                // An already-entered ReleaseToTwoLevel is not overwritten by ReleaseToRefresh.
                if (sr.w0 != RefreshState.ReleaseToTwoLevel) {
                    sr.u0.setState(RefreshState.ReleaseToRefresh);
                }
            } else if (-offset > sr.h0 * sr.o0 && !sr.R_2) {
                sr.u0.setState(RefreshState.ReleaseToLoad);
            } else if (offset < 0 && !sr.R_2) {
                sr.u0.setState(RefreshState.PullUpToLoad);
            } else if (offset > 0) {
                sr.u0.setState(RefreshState.PullDownToRefresh);
            }
        }

        // done picks the value passed to sr.r0. It is the offset itself when sr.h accepts the
        // header or footer, or 0 when the offset has just crossed from the other side. For
        // example, from -30 to 20 with the header check false, done is 0. At an offset of exactly
        // 0 both blocks run, and the footer's result wins.
        if (sr.r0 != null) {
            Integer done = null;
            if (offset >= 0) {
                final RefreshHeader header = sr.p0;
                if (header != null) {
                    if (sr.h(sr.E, header)) {
                        done = offset;
                    } else if (oldOffset < 0) {
                        done = 0;
                    }
                }
            }
            if (offset <= 0) {
                final RefreshFooter footer = sr.q0;
                if (footer != null) {
                    if (sr.h(sr.F, footer)) {
                        done = offset;
                    } else if (oldOffset > 0) {
                        done = 0;
                    }
                }
            }

            if (done != null) {
                sr.r0.moveSpinner(done, sr.r, sr.s);
                final RefreshInternal header = sr.p0;
                final boolean headerBehind = (sr.C && header != null && header.getSpinnerStyle() == SpinnerStyle.FixedBehind) || sr.y0 != 0;
                final RefreshInternal footer = sr.q0;
                final boolean footerBehind = (sr.D && footer != null && footer.getSpinnerStyle() == SpinnerStyle.FixedBehind) || sr.z0 != 0;
                // Redraws only when a header or footer drawn behind the content, through
                // FixedBehind or a nonzero background colour, sits on the side being moved or just
                // left.
                if (headerBehind && (done >= 0 || oldOffset > 0) || footerBehind && (done <= 0 || oldOffset < 0)) {
                    sr.invalidate();
                }
            }
        }

        // This also runs when the offset has just dropped from positive to negative, so the header
        // receives its final spinner of 0.
        if ((offset >= 0 || oldOffset > 0) && sr.p0 != null) {
            // Negative offsets clamp to 0. A zero height becomes 1 in the division to avoid
            // dividing by zero. For example, offset 150 with height 100 gives percent 1.5.
            final int spinner = Math.max(offset, 0);
            final int headerHeight = sr.f0;
            final int maxDragHeight = (int) (headerHeight * sr.l0);
            final float percent = spinner * 1.0F / (headerHeight == 0 ? 1 : headerHeight);
            if (sr.g(sr.A) || sr.w0 == RefreshState.RefreshFinish && !isDragging) {
                // Since sr.b now equals offset, this checks whether the offset really changed.
                // Translate styles move the header view, and Scale styles request a new layout.
                if (oldOffset != sr.b) {
                    if (sr.p0.getSpinnerStyle() == SpinnerStyle.Translate) {
                        sr.p0.getView().setTranslationY(sr.b);
                        if (sr.y0 != 0 && sr.s0 != null && !sr.h(sr.E, sr.p0)) {
                            sr.invalidate();
                        }
                    } else if (sr.p0.getSpinnerStyle() == SpinnerStyle.Scale) {
                        sr.p0.getView().requestLayout();
                    }
                    sr.p0.f(isDragging, spinner, headerHeight, maxDragHeight, percent);
                }
                // For example, a horizontal position of 270 on a width of 1080 gives percentX
                // 0.25.
                if (isDragging && sr.p0.d()) {
                    final int dragX = (int) sr.j;
                    final int width = sr.getWidth();
                    final float percentX = sr.j / (width == 0 ? 1 : width);
                    sr.p0.c(percentX, dragX, width);
                }
            }
        }

        // Mirror of the header block. The spinner is the negated offset, so an offset of -80 gives
        // 80, and sr.h0 and sr.m0 supply the height and drag limit.
        if ((offset <= 0 || oldOffset < 0) && sr.q0 != null) {
            final int spinner = -Math.min(offset, 0);
            final int footerHeight = sr.h0;
            final int maxDragHeight = (int) (footerHeight * sr.m0);
            final float percent = spinner * 1.0F / (footerHeight == 0 ? 1 : footerHeight);
            if (sr.g(sr.B) || sr.w0 == RefreshState.LoadFinish && !isDragging) {
                if (oldOffset != sr.b) {
                    if (sr.q0.getSpinnerStyle() == SpinnerStyle.Translate) {
                        sr.q0.getView().setTranslationY(sr.b);
                        if (sr.z0 != 0 && sr.s0 != null && !sr.h(sr.F, sr.q0)) {
                            sr.invalidate();
                        }
                    } else if (sr.q0.getSpinnerStyle() == SpinnerStyle.Scale) {
                        sr.q0.getView().requestLayout();
                    }
                    ((InternalAbstract) sr.q0).f(isDragging, spinner, footerHeight, maxDragHeight, percent);
                }
                if (isDragging && ((InternalAbstract) sr.q0).d()) {
                    final int dragX = (int) sr.j;
                    final int width = sr.getWidth();
                    final float percentX = sr.j / (width != 0 ? width : 1);
                    ((InternalAbstract) sr.q0).c(percentX, dragX, width);
                }
            }
        }
    }

    /**
     * The target must be the DlnaPopupClickListener that opened the disconnect dialog. Clearing
     * dlnaDevice makes a later mode 0 click in that listener do nothing. Playback then resumes
     * when the play state is 4; any other state restarts with start() and resets the auto tail
     * skip.
     */
    @Override
    public void onConfirm() {
        final DlnaPopupClickListener owner = (DlnaPopupClickListener) this.target;
        if (owner.owner.dlnaHelper != null) {
            owner.owner.dlnaHelper.stop();
        }

        if (owner.owner.dlnaDevice != null) {
            CastManager.disconnect(owner.owner.dlnaDevice);
            owner.owner.dlnaDevice = null;
        }

        owner.owner.dlnaLayout.setVisibility(View.GONE);

        if (owner.owner.videoView != null) {
            if (owner.owner.videoView.getCurrentPlayState() == 4) {
                owner.owner.videoView.resume();
            } else {
                owner.owner.videoView.start();
                owner.owner.vodController.resetAutoSkipTail();
            }
        }
    }

    /**
     * The parser is cleared before it returns to the pool, so a reused parser starts empty.
     * synchronized guards the deque against concurrent returns. The target must be the ArrayDeque
     * from the no-argument constructor.
     */
    public synchronized void release(final GifHeaderParser data) {
        data.clear();
        ((ArrayDeque) target).offer(data);
    }

    /**
     * Both branches do the same work on different targets. Mode 1 uses a PlayStudioFragment and
     * writes to its extraJson, while any other mode uses a VodControllerOriginal and writes to its
     * playerConfig. Only the tapped row ends up selected. The scale is applied and saved under
     * "play_scale" before the "sc" write. A failure in that write is printed and does not undo the
     * applied scale.
     */
    @Override
    public void onItemChildClick(final ListAdapter adapter, final View view, final int position) {

        switch (mode) {
            case 1: {

                // 获取画面比例数据
                final List<VodSettingsBean> mScaleList = adapter.data;
                // An empty list returns without refreshing the adapter.
                if (mScaleList.isEmpty()) {
                    return;
                }

                // 切换画面比例状态
                for (int i = 0; i < mScaleList.size(); i++) {

                    final VodSettingsBean bean = mScaleList.get(i);
                    // Null rows are skipped but still take up their index, so i keeps matching
                    // position.
                    if (bean == null) {
                        continue;
                    }

                    if (i == position) {

                        bean.setSelected(true);

                        final PlayStudioFragment owner = (PlayStudioFragment) target;
                        owner.vodController.setScale(bean.getScale());
                        Hawk.put("play_scale", bean.getScale());
                        try {
                            owner.extraJson.put("sc", bean.getScale());
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        bean.setSelected(false);
                    }
                }

                // 刷新列表
                adapter.notifyDataSetChanged();
                break;

            }
            default: {

                // 获取画面比例数据
                final List<VodSettingsBean> mScaleList = adapter.data;
                if (mScaleList.isEmpty()) {
                    return;
                }

                // 切换画面比例状态
                for (int i = 0; i < mScaleList.size(); i++) {

                    final VodSettingsBean bean = mScaleList.get(i);
                    if (bean == null) {
                        continue;
                    }

                    if (i == position) {

                        bean.setSelected(true);

                        final VodControllerOriginal owner = (VodControllerOriginal) target;
                        owner.setScale(bean.getScale());
                        Hawk.put("play_scale", bean.getScale());
                        try {
                            owner.playerConfig.put("sc", bean.getScale());
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        bean.setSelected(false);
                    }
                }

                // 刷新列表
                adapter.notifyDataSetChanged();
                break;

            }
        }
    }

    /**
     * The Paint is created lazily, on the first nonzero colour. The colour is stored in y0 when
     * internal equals the header p0, or in z0 when it equals the footer q0. moveSpinner reads
     * these to decide on redraws. A zero colour is still stored but never creates the Paint.
     */
    public void setBackgroundColorFor(final InternalAbstract internal, final int backgroundColor) {

        final SmartRefreshLayout srl = (SmartRefreshLayout) this.target;
        if (srl.s0 == null && backgroundColor != 0) {
            srl.s0 = new Paint();
        }

        if (internal.equals(srl.p0)) {
            srl.y0 = backgroundColor;
        } else if (internal.equals(srl.q0)) {
            srl.z0 = backgroundColor;
        }
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(final AssetManager assetManager, final String path) {
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @Override
    public void teardown() {
    }

    /**
     * Header-side states go to j only while w0 is not opening and g(A) holds; otherwise they go to
     * setViceState. Footer-side states additionally need g(B), no finishing state for pull and
     * release, and not both R_2 and G. LoadReleased only checks opening and g(B). The canceled
     * states call l() after j.
     */
    public void setState(final RefreshState newState) {

        SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) this.target;
        switch (newState) {
            case None:
                mRefreshLayout.l();
                break;
            case PullDownToRefresh:
                if (mRefreshLayout.w0.isOpening || !mRefreshLayout.g(mRefreshLayout.A)) {
                    mRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                } else {
                    mRefreshLayout.j(RefreshState.PullDownToRefresh);
                }
                break;
            case PullUpToLoad:
                if (mRefreshLayout.g(mRefreshLayout.B) && !mRefreshLayout.w0.isOpening && !mRefreshLayout.w0.isFinishing && (!mRefreshLayout.R_2 || !mRefreshLayout.G)) {
                    mRefreshLayout.j(RefreshState.PullUpToLoad);
                } else {
                    mRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                }
                break;
            case PullDownCanceled:
                if (mRefreshLayout.w0.isOpening || !mRefreshLayout.g(mRefreshLayout.A)) {
                    mRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                } else {
                    mRefreshLayout.j(RefreshState.PullDownCanceled);
                    mRefreshLayout.l();
                }
                break;
            case PullUpCanceled:
                if (mRefreshLayout.g(mRefreshLayout.B) && !mRefreshLayout.w0.isOpening && (!mRefreshLayout.R_2 || !mRefreshLayout.G)) {
                    mRefreshLayout.j(RefreshState.PullUpCanceled);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                }
                break;
            case ReleaseToRefresh:
                if (mRefreshLayout.w0.isOpening || !mRefreshLayout.g(mRefreshLayout.A)) {
                    mRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                } else {
                    mRefreshLayout.j(RefreshState.ReleaseToRefresh);
                }
                break;
            case ReleaseToLoad:
                if (mRefreshLayout.g(mRefreshLayout.B) && !mRefreshLayout.w0.isOpening && !mRefreshLayout.w0.isFinishing && (!mRefreshLayout.R_2 || !mRefreshLayout.G)) {
                    mRefreshLayout.j(RefreshState.ReleaseToLoad);
                } else {
                    mRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                }
                break;
            case ReleaseToTwoLevel:
                if (mRefreshLayout.w0.isOpening || !mRefreshLayout.g(mRefreshLayout.A)) {
                    mRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                } else {
                    mRefreshLayout.j(RefreshState.ReleaseToTwoLevel);
                }
                break;
            case RefreshReleased:
                if (mRefreshLayout.w0.isOpening || !mRefreshLayout.g(mRefreshLayout.A)) {
                    mRefreshLayout.setViceState(RefreshState.RefreshReleased);
                } else {
                    mRefreshLayout.j(RefreshState.RefreshReleased);
                }
                break;
            case LoadReleased:
                if (mRefreshLayout.w0.isOpening || !mRefreshLayout.g(mRefreshLayout.B)) {
                    mRefreshLayout.setViceState(RefreshState.LoadReleased);
                } else {
                    mRefreshLayout.j(RefreshState.LoadReleased);
                }
                break;
            // The state passes through RefreshReleased and the spinner animates to sr.f0. The end
            // listener runs directly when no animator comes back, so the step after the animation
            // is never skipped.
            case Refreshing:
                final AnimEndListener listener = new AnimEndListener(mRefreshLayout, 1);
                mRefreshLayout.j(RefreshState.RefreshReleased);
                Animator animator = mRefreshLayout.u0.animSpinner(mRefreshLayout.f0);
                if (animator != null) {
                    animator.addListener(listener);
                }
                if (mRefreshLayout.p0 != null) {
                    mRefreshLayout.p0.a(mRefreshLayout, mRefreshLayout.f0, (int) ((float) mRefreshLayout.f0 * mRefreshLayout.l0));
                }
                if (animator == null) {
                    listener.onAnimationEnd(null);
                }
                break;
            // Mirror of Refreshing. It animates to -sr.h0 and tells the footer with sr.h0 and
            // sr.m0.
            case Loading:
                final AnimEndListener listener2 = new AnimEndListener(mRefreshLayout, 0);
                mRefreshLayout.j(RefreshState.LoadReleased);
                animator = mRefreshLayout.u0.animSpinner(-mRefreshLayout.h0);
                if (animator != null) {
                    animator.addListener(listener2);
                }
                if (mRefreshLayout.q0 != null) {
                    mRefreshLayout.q0.a(mRefreshLayout, mRefreshLayout.h0, (int) ((float) mRefreshLayout.h0 * mRefreshLayout.m0));
                }
                if (animator == null) {
                    listener2.onAnimationEnd(null);
                }
                break;
            case RefreshFinish:
                // A finish only applies to the matching running state. For example, LoadFinish
                // while Refreshing is ignored.
                if (mRefreshLayout.w0 == RefreshState.Refreshing) {
                    mRefreshLayout.j(RefreshState.RefreshFinish);
                }
                break;
            case LoadFinish:
                if (mRefreshLayout.w0 == RefreshState.Loading) {
                    mRefreshLayout.j(RefreshState.LoadFinish);
                }
                break;
            case TwoLevelReleased:
                mRefreshLayout.j(RefreshState.TwoLevelReleased);
                break;
            case TwoLevelFinish:
                mRefreshLayout.j(RefreshState.TwoLevelFinish);
                break;
            case TwoLevel:
                mRefreshLayout.j(RefreshState.TwoLevel);
                break;
            default:
                break;
        }
    }

    /**
     * The target must be an AssetManager. Passing this same helper as the factory makes asset
     * loads use buildFetcher.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new AssetUriLoader((AssetManager) this.target, this);
    }

    /**
     * Returns how many bytes were actually skipped, and 0 for a negative total. When skip returns
     * 0, one read tells end of stream apart from a stall. For example, for 10 bytes where skip
     * returns 4 and then 0, a successful read brings the remainder to 5 and skipping continues.
     */
    public long skip(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long toSkip = total;
        while (toSkip > 0) {
            final InputStream in = (InputStream) this.target;
            long skipped = in.skip(toSkip);
            if (skipped > 0L) {
                toSkip -= skipped;
                continue;
            }
            if (in.read() == -1) {
                break;
            }
            --toSkip;
        }
        return total - toSkip;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            default:
                return super.toString();
            case 8:
                // In mode 8 the target must be a SupportRequestManagerFragment, or the cast
                // throws.
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.target + '}';
        }
    }
}
