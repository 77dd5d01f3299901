/*
 * Builds the home tab from one layout holding four lists, each a SingleTypeAdapter whose click
 * presenter opens the matching screen. Data arrives in one step: lazyLoadContent asks
 * HomePresenter for the home data, and the presenter calls loadHome, which gives each part of the
 * HomeBean to its list. The injected presenter is also the one handed to the base class, so
 * injection must happen before super.onCreate. The search button and the more-shops link open
 * search screens directly.
 */
package com.cydefen.youche.modules.main.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseFragment;
import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.customview.TitleBar;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.modules.business.detail.BusinessDetailActivity;
import com.cydefen.youche.modules.business.search.BusinessSearchActivity;
import com.cydefen.youche.modules.product.ProductDetailActivity;
import com.cydefen.youche.modules.product.search.ProdSearchActivity;
import com.cydefen.youche.pojo.HomeBean;
import com.cydefen.youche.pojo.Product;
import com.cydefen.youche.utils.ToastUtil;
import com.drasarix.recyclerview.adapter.SingleTypeAdapter;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

/**
 * The home tab: shop categories, product classes, favourite products and the shops nearby.
 */
public class HomeFragment extends BaseFragment<HomeContract.View, HomePresenter> implements HomeContract.View {
    @Inject
    HomePresenter mPresenter;
    /**
     * The four adapters are made in onCreateView and filled by loadHome, so loadHome needs the
     * view to exist first.
     */
    private SingleTypeAdapter<HomeBean.SysAppiconsBean> appIconAdapter;
    private SingleTypeAdapter<HomeBean.PcClassesBean> classifyAdapter;
    private SingleTypeAdapter<Product> favoriteAdapter;
    private SingleTypeAdapter<HomeBean.BBusinessVosBean> nearBusinessAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so that mPresenter, which createPresent returns, is not null from
        // super.onCreate onward.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        TitleBar title = view.findViewById(R.id.title);
        title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onRightButtonClickListener(View view) {
                // Opens product search with 0 where ClassifyClickPresenter passes a class id, and
                // with the search_product string as title.
                startActivity(ProdSearchActivity.getStartIntent(getContext(), 0, getString(R.string.search_product)));
            }
        });
        view.findViewById(R.id.tv_more_business).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BusinessSearchActivity.getStartIntent(getContext(), 0, getString(R.string.business_list)));
            }
        });
        Context context = getContext();
        // Grids of 4, 3 and 2 columns hold the icons, classes and favourites; the nearby shops use
        // a FullyLinearLayoutManager list.
        appIconAdapter = list(view, R.id.rv_appicons, R.layout.item_home_appicons, new GridLayoutManager(context, 4),
                new AppIconClickPresenter(context));
        classifyAdapter = list(view, R.id.rv_classify, R.layout.item_home_classify, new GridLayoutManager(context, 3),
                new ClassifyClickPresenter(context));
        favoriteAdapter = list(view, R.id.rv_favorite, R.layout.item_home_favorite, new GridLayoutManager(context, 2),
                new FavoritePresenter(context));
        nearBusinessAdapter = list(view, R.id.rv_near_business, R.layout.item_home_near_business,
                new FullyLinearLayoutManager(context), new NearBusinessClickPresenter(context));
        return view;
    }

    /**
     * Wires one list: a new adapter on the given item layout, its click presenter, the layout
     * manager and nested scrolling turned off. It returns the adapter so that loadHome can fill
     * it. Each call needs its own layout manager, because one manager can serve only one
     * RecyclerView.
     */
    private <T> SingleTypeAdapter<T> list(View root, int id, int layout, RecyclerView.LayoutManager layoutManager,
                                          SingleTypeAdapter.Presenter<T> presenter) {
        SingleTypeAdapter<T> adapter = new SingleTypeAdapter<>(getContext(), layout);
        adapter.setPresenter(presenter);
        RecyclerView recyclerView = root.findViewById(id);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void lazyLoadContent() {
        // Only starts the request; the answer comes back through loadHome.
        mPresenter.requestHome();
    }

    @Override
    public void loadHome(HomeBean home) {
        // Each list gets its own part of the one response.
        appIconAdapter.set(home.getSysAppicons());
        classifyAdapter.set(home.getPcClasses());
        favoriteAdapter.set(home.getProducts());
        nearBusinessAdapter.set(home.getBBusinessVos());
    }

    @Override
    protected HomePresenter createPresent() {
        // Hands the injected presenter to the base class rather than making a new one.
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        // HomePresenter composes its request with this, which ties the request to the fragment's
        // lifecycle.
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        // Shows the message of a failure that arrives as ResultException as a toast.
        ToastUtil.show(getContext(), error);
    }

    /** A product row opens the product. */
    public static class FavoritePresenter implements SingleTypeAdapter.Presenter<Product> {
        private final Context context;

        public FavoritePresenter(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClick(Product item) {
            context.startActivity(ProductDetailActivity.getStartIntent(context, item.getPcode()));
        }
    }

    /** A shop row opens the shop. */
    public static class NearBusinessClickPresenter implements SingleTypeAdapter.Presenter<HomeBean.BBusinessVosBean> {
        private final Context context;

        public NearBusinessClickPresenter(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClick(HomeBean.BBusinessVosBean item) {
            context.startActivity(BusinessDetailActivity.getStartIntent(context, item.getId()));
        }
    }
}
