/*
 * Binds one row per shop in the cart: a shop checkbox, a nested list of that shop's products and a
 * view model taken from the provider. A shop's checks can change in three ways: the user taps the
 * shop box, a SelectAllEvent arrives on the bus, or the nested product adapter reports that a
 * product was deselected. Each row forwards its product-adapter callbacks to the single
 * onCountChangedListener, which the hosting fragment sets. A bind stores its bus subscription in
 * the checkbox tag, so the next bind or onViewRecycled can unsubscribe it.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.cydefen.youche.customview.FullyLinearLayoutManager;
import com.cydefen.youche.customview.recyclerview.BaseUltimateViewAdapter;
import com.cydefen.youche.customview.recyclerview.DatabindingUltimateViewHolder;
import com.cydefen.youche.customview.recyclerview.HookRecyclerViewClickListener;
import com.cydefen.youche.databinding.ItemShoppingcar2Binding;
import com.cydefen.youche.modules.product.ProductDetailActivity;
import com.cydefen.youche.pojo.Shoppingcar;
import com.cydefen.youche.utils.rx.RxBus;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Subscription;
import rx.functions.Action1;

public class ShoppingcarAdapter extends BaseUltimateViewAdapter<Shoppingcar.ListBean> {

    /**
     * Asked for a view model on every bind; that bind's checkbox listener, product callbacks and
     * bus subscription all close over that one instance.
     */
    private Provider<ShoppingcarViewModel> provider;
    /**
     * Null until setOnCountChangedListener is called; every forwarding callback below checks for
     * null, so events before that are dropped.
     */
    public onCountAndTotalMoneyChangedListener onCountChangedListener;
    /**
     * Asked for a product adapter on every bind, which becomes that row's nested list adapter.
     */
    private Provider<ShoppingcarProdAdapter> prodAdapterProvider;
    @Inject
    public ShoppingcarAdapter(Provider<ShoppingcarViewModel> provider, Provider<ShoppingcarProdAdapter> prodAdapterProvider) {
        this.provider = provider;
        this.prodAdapterProvider = prodAdapterProvider;
    }

    @Override
    public DatabindingUltimateViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemShoppingcar2Binding binding = ItemShoppingcar2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DatabindingUltimateViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(DatabindingUltimateViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ShoppingcarViewModel viewModel = provider.get();
        viewModel.setListBean(data.get(position));
        final ItemShoppingcar2Binding binding = (ItemShoppingcar2Binding) holder.getBinding();
        binding.setViewModel(viewModel);

        // The last bind's listener must not take this shop's checked state for its own shop.
        binding.cbBusinessName.setOnCheckedChangeListener(null);
        binding.cbBusinessName.setChecked(data.get(position).isChecked());

        //设置选择监听事件负责更新数据
        binding.cbBusinessName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //全选选中了要将商家的全选按钮选中
                if (buttonView.isPressed()) {
                    // isPressed is true only for a user's tap, so a tap clears the ignore flag and
                    // the shop's state follows the tap down to its products.
                    viewModel.setIgnoreSelectAll(false);
                    viewModel.setSelectAll(isChecked);
                } else {//商品的选中项是手动选中的就不会进上面
                    //因为点击了全选按钮会手动修改商家的选择按钮，会走这个方法要通过此方法进入更新数据
                    if (viewModel.isSelectAll() && viewModel.isIgnoreSelectAll()) {//当进入的时候是全选并设置默认不更新
                        //让他之后可以正常使用
                        viewModel.setIgnoreSelectAll(false);
                    }
                }
                //当设置不忽略的时候就更新商品的选择,默认不忽略
                if (!viewModel.isIgnoreSelectAll()) {
                    // Runs only when ignoreSelectAll is false. Skip case traced: a product is
                    // deselected while select-all is on, onCarsBeanRemoved sets ignore true and
                    // selectAll false, then unchecks this box; here isPressed is false and
                    // isSelectAll is false, so ignore stays true and the shop's other products
                    // keep their checks.
                    try {
                        // position is the one captured at bind; if the list has since shrunk, get
                        // throws and the catch turns the whole update into a no-op.
                        Shoppingcar.ListBean listBean = data.get(position);
                        listBean.setChecked(isChecked);
                        ShoppingcarProdAdapter adapter = (ShoppingcarProdAdapter) binding.rvProds.getAdapter();
                        List<Shoppingcar.ListBean.CarsBean> carsBeanList = listBean.getCars();
                        if (isChecked) {//当选择商家的checkbox的时候
                            for (int i = 0; i < carsBeanList.size(); i++) {
                                Shoppingcar.ListBean.CarsBean carsBean = carsBeanList.get(i);
                                carsBean.setChecked(true);//设置每个商品选中
                                //并将每个商品添加到集合中
                                adapter.addCarsBean(carsBean);
                            }
                        } else {//当去掉商家的选择按钮的时候
                            for (int i = 0; i < carsBeanList.size(); i++) {
                                Shoppingcar.ListBean.CarsBean carsBean = carsBeanList.get(i);
                                carsBean.setChecked(false);//设置每个商品不选中
                                //并将每个商品从集合中移除
                                adapter.removeCarsBean(carsBean);
                            }
                        }
                        // Redraws the product rows so their checkboxes show the flags just set on
                        // each CarsBean.
                        adapter.notifyDataSetChanged();
                    } catch (IndexOutOfBoundsException ignored) {

                    }
                }
            }
        });

        // The product adapter is asked for on each bind, so the listeners set on it belong to this
        // bind's view model and binding.
        final ShoppingcarProdAdapter adapter = prodAdapterProvider.get();
        adapter.setClickListener(new HookRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position here is the product's index in this shop's nested list; the product
                // code is read from the nested adapter's data.
                view.getContext().startActivity(ProductDetailActivity.getStartIntent(view.getContext(),adapter.getData().get(position).getPcode()));
            }
        });
        binding.rvProds.setAdapter(adapter);
        binding.rvProds.setLayoutManager(new FullyLinearLayoutManager(holder.getContext()));
        adapter.setData(data.get(position).getCars());
        // Forwards the nested adapter's events to the fragment-level listener, except
        // onTotalMoneyChanged, which ends here.
        adapter.setOnCountChangedListener(new ShoppingcarProdAdapter.onCountAndTotalMoneyChangedListener() {

            @Override
            public void onCountChanged(int count) {
                if (onCountChangedListener != null)
                    onCountChangedListener.onCountChanged(count);
            }

            @Override
            public void onTotalMoneyChanged(double totalMoney) {

            }

            @Override
            public void onCarsBeanSetChanged(Set<Shoppingcar.ListBean.CarsBean> carsBeans) {
                if (onCountChangedListener != null)
                    onCountChangedListener.onCarsBeanSetChanged(carsBeans);
            }

            @Override
            public void onCarsBeanRemoved(int bid) {
                if (onCountChangedListener != null) {
                    // Ignore is set before the box is unchecked, so the shop listener leaves this
                    // shop's other products checked.
                    if (viewModel.isSelectAll()){
                        viewModel.setIgnoreSelectAll(true);
                        viewModel.setSelectAll(false);
                    }
                    // Has no effect if the box is already unchecked, because CompoundButton calls
                    // its listener only on a real change.
                    binding.cbBusinessName.setChecked(false);
                    // Lets the fragment uncheck its global select-all box as well.
                    onCountChangedListener.onBusinessUnSelected(bid);
                }
            }

            @Override
            public void onCarsBeanAdded(Shoppingcar.ListBean.CarsBean carsBean) {
                if (onCountChangedListener != null)
                    onCountChangedListener.onCarsBeanAdded(carsBean);
            }

            @Override
            public void onCarsBeanRemoved(Shoppingcar.ListBean.CarsBean carsBean) {
                if (onCountChangedListener != null)
                    onCountChangedListener.onCarsBeanRemoved(carsBean);
            }
        });
        // 接收全选按钮的点击回传事件. A rebound row first drops the subscription of its last bind.
        Subscription previous = (Subscription) binding.cbBusinessName.getTag();
        if (previous != null) previous.unsubscribe();
        // The subscription is kept on the checkbox view, which outlives a single bind, so a later
        // bind or recycle can find it.
        binding.cbBusinessName.setTag(RxBus.getDefault().toObservable(ShoppingcarFragment.SelectAllEvent.class)
                .subscribe(new Action1<ShoppingcarFragment.SelectAllEvent>() {
                    @Override
                    public void call(ShoppingcarFragment.SelectAllEvent selectAllEvent) {
                        // selectAll is set before setChecked, so the shop listener, entered with
                        // isPressed false, finds select-all on, clears any leftover ignore flag
                        // and updates the products.
                        viewModel.setSelectAll(selectAllEvent.isSelectAll());
                        binding.cbBusinessName.setChecked(selectAllEvent.isSelectAll());
                    }
                }));
    }

    @Override
    public void onViewRecycled(DatabindingUltimateViewHolder holder) {
        // A recycled row, or every row when the list lets go of this adapter, follows select-all
        // and edit mode no more.
        ItemShoppingcar2Binding binding = (ItemShoppingcar2Binding) holder.getBinding();
        Subscription subscription = (Subscription) binding.cbBusinessName.getTag();
        if (subscription != null) subscription.unsubscribe();
        // Detaches the nested product adapter; the next bind attaches a new one.
        binding.rvProds.setAdapter(null);
    }

    public void setOnCountChangedListener(onCountAndTotalMoneyChangedListener onCountChangedListener) {
        this.onCountChangedListener = onCountChangedListener;
    }

    /**
     * 获取商品数量的接口，checkbox选中的时候总金额
     */
    public interface onCountAndTotalMoneyChangedListener {

        void onCountChanged(int count);

        void onTotalMoneyChanged(double totalMoney);

        //存储被选中商品的集合
        void onCarsBeanSetChanged(Set<Shoppingcar.ListBean.CarsBean> carsBeans);

        //当一个商家下面的商品有一种没有被选中
        void onBusinessUnSelected(int bid);

        //当添加一个被选中商品
        void onCarsBeanAdded(Shoppingcar.ListBean.CarsBean carsBean);

        //当一个被选中商品被删除
        void onCarsBeanRemoved(Shoppingcar.ListBean.CarsBean carsBean);
    }
}
