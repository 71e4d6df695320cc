/*
 * Shows studio videos in a two-column grid. initView binds the views and listeners, creates the
 * AppViewModel once and observes its liveListResult through StudioDataObserver. It then builds the
 * grid from the cached CommonUtils.studioList, or shows a loading dialog and fetches the list.
 * Both paths end in populateList, which merges the four category lists into one adapter list.
 */
package app.vod.ui2;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.dyttcc.bean.StudioVodListBean;

import java.util.ArrayList;
import java.util.List;

import app.vod.callback.AppViewModel;
import app.vod.ui.StudioVodListBinder;
import app.network.LoadingDialog;
import app.base.BaseFragment;
import app.util.CommonUtils;

public class StudioVodFragment extends BaseFragment
{
  /**
   * The grid adapter is created empty in initView and refilled by populateList.
   */
  public StudioVodListBinder adapter;
  public RelativeLayout searchLayout;
  public ImageView studioImage;
  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public AppViewModel viewModel;
  /**
   * Holds the last loaded zone data, set from the cache here or by StudioDataObserver after a
   * fetch.
   */
  public StudioVodListBean.StudioZoom studioZoom;

  @Override
  public final int getLayoutId()
  {
    return R.layout.fragment_cup_studio_vod;
  }

  @Override
  public final void initView()
  {
    this.searchLayout = ((RelativeLayout)findView(R.id.layout_search));
    this.studioImage = ((ImageView)findView(R.id.iv_studio));
    this.refreshLayout = ((SmartRefreshLayout)findView(R.id.smartRefresh));
    this.recyclerView = ((RecyclerView)findView(R.id.rv_studio_vod));
    this.adapter = new StudioVodListBinder(new ArrayList<>(), R.layout.item_studio_vod);
    this.recyclerView.setAdapter(this.adapter);
    V7GridLayoutManager v7GridLayoutManager = new V7GridLayoutManager(this.context, 2);
    this.recyclerView.setLayoutManager(v7GridLayoutManager);
    this.recyclerView.setNestedScrollingEnabled(false);

    // Both views share StudioClickListener2; the second argument, 0 or 1, tells the listener which
    // view was tapped.
    this.searchLayout.setOnClickListener(new StudioClickListener2(this,0));
    this.studioImage.setOnClickListener(new StudioClickListener2(this,1));

    this.refreshLayout.setOnRefreshListener(new RefreshBannerListener(this, 26));
    this.adapter.setOnItemClickListener(new StudioVodClickListener(this));
    // The view model and its observer are set up only while viewModel is null, so running initView
    // again does not add a second observer.
    if (this.viewModel == null)
    {
      this.viewModel = ((AppViewModel)new ViewModelProvider(this).get(AppViewModel.class));
      this.viewModel.liveListResult.observe(this, new StudioDataObserver(this));
    }
    // 优先使用已缓存的片场数据，没有时再请求
    StudioVodListBean studioVodListBean = CommonUtils.studioList;
    // A fetch is needed when there is no cached list or the cached list holds no zone. The result
    // then arrives through StudioDataObserver, which calls populateList.
    if (studioVodListBean == null)
    {
    	LoadingDialog.getInstance().show(this.context);
      this.viewModel.fetchLiveList();
    }
    else
    {
      this.studioZoom = studioVodListBean.getList();
      StudioVodListBean.StudioZoom studioZoom = this.studioZoom;
      if (studioZoom == null)
      {
    	  LoadingDialog.getInstance().show(this.context);
        this.viewModel.fetchLiveList();
      }
      else
      {
        populateList(studioZoom);
      }
    }
  }

  /**
   * Rebuilds the grid from the ys, ws, fj and qt lists in that fixed order, skipping any list that
   * is null or empty. For example, ys with 2 items, ws null, fj with 1 and qt empty give a 3-item
   * list with the ys items first. setList replaces the adapter contents, so each call shows only
   * the given zone.
   */
  public final void populateList(StudioVodListBean.StudioZoom studioZoom)
  {
    // A null zone leaves the current grid as it was.
    if (studioZoom == null)
      return;
    ArrayList list = new ArrayList();
    List<StudioVodListBean.StudioVod> ys = studioZoom.getYs();
    if ((ys != null) && (!ys.isEmpty()))
    {
      list.addAll(ys);
    }
    List<StudioVodListBean.StudioVod> ws = studioZoom.getWs();
    if ((ws != null) && (!ws.isEmpty()))
    {
      list.addAll(ws);
    }
    List<StudioVodListBean.StudioVod> fj = studioZoom.getFj();
    if ((fj != null) && (!fj.isEmpty()))
    {
      list.addAll(fj);
    }
    List<StudioVodListBean.StudioVod> qt = studioZoom.getQt();
    if ((qt != null) && (!qt.isEmpty()))
    {
      list.addAll(qt);
    }
    adapter.setList(list);
  }


}
