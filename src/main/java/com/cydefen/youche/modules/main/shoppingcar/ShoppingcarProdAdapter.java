/*
 * Binds one shop's cart products into item_shoppingcar_prod rows by hand and keeps the set of
 * ticked products. Ticking, unticking or changing a quantity goes through addCarsBean or
 * removeCarsBean. These recompute the count and total in reportChecked and tell the listener, so
 * the listener must be set before any row is used. Edit mode comes from HideProdNum events on
 * RxBus, received while the adapter is attached to a RecyclerView. The mode is also stored per
 * Context, so a list attached later picks up the current mode.
 */
package com.cydefen.youche.modules.main.shoppingcar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.customview.recyclerview.BaseUltimateViewAdapter;
import com.cydefen.youche.customview.recyclerview.DatabindingUltimateViewHolder;
import com.cydefen.youche.pojo.Shoppingcar;
import com.cydefen.youche.utils.DataBindingProperty;
import com.cydefen.youche.utils.rx.RxBus;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The products of one shop in the cart. It keeps the shop's ticked products and reports each
 * change; in edit mode (HideProdNum) rows show quantity controls, and changing a quantity ticks
 * the product so that it is saved. A list made while its screen's cart is in edit mode starts in it.
 */
public class ShoppingcarProdAdapter extends BaseUltimateViewAdapter<Shoppingcar.ListBean.CarsBean> {
    /**
     * The ticked products of this shop; the count and the total are always summed from this set.
     */
    private final Set<Shoppingcar.ListBean.CarsBean> checked = new HashSet<>();
    private onCountAndTotalMoneyChangedListener listener;
    /** The last edit mode of each screen's cart. */
    private static final Map<Context, Boolean> EDITING = new WeakHashMap<>();
    /**
     * Read in onBindViewHolder to switch each row between the plain quantity and the quantity
     * controls.
     */
    private boolean editing;
    private Subscription editSubscription;

    @Inject
    public ShoppingcarProdAdapter() {
    }

    @Override
    public DatabindingUltimateViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DatabindingUltimateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppingcar_prod, parent, false), null);
    }

    @Override
    public void onBindViewHolder(final DatabindingUltimateViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // data comes from the base adapter; the row's views are filled directly, not through the
        // holder's binding.
        final Shoppingcar.ListBean.CarsBean carsBean = data.get(position);
        View row = holder.itemView;
        DataBindingProperty.setImageScr((ImageView) row.findViewById(R.id.iv_prod), carsBean.getPurl());
        ((TextView) row.findViewById(R.id.tv_prod_name)).setText(carsBean.getPname());
        ((TextView) row.findViewById(R.id.tv_prod_spec)).setText(carsBean.getPcode());
        ((TextView) row.findViewById(R.id.tv_price)).setText(carsBean.getProductPrice());
        TextView num = (TextView) row.findViewById(R.id.tv_prod_num);
        num.setText(carsBean.getProductQty());
        // In edit mode the plain quantity is hidden and the plus and minus controls are shown;
        // otherwise it is the reverse.
        num.setVisibility(editing ? View.GONE : View.VISIBLE);
        row.findViewById(R.id.ll_num).setVisibility(editing ? View.VISIBLE : View.GONE);
        ((TextView) row.findViewById(R.id.tv_num)).setText(String.valueOf(carsBean.getQty()));
        row.findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus stops at 1, so a quantity never drops below 1 this way; plus has no upper
                // limit here.
                if (carsBean.getQty() > 1) {
                    // Uses the holder's current position rather than the bound one, because rows
                    // can move after binding.
                    changeQty(carsBean, carsBean.getQty() - 1, holder.getAdapterPosition());
                }
            }
        });
        row.findViewById(R.id.tv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeQty(carsBean, carsBean.getQty() + 1, holder.getAdapterPosition());
            }
        });
        CheckBox box = (CheckBox) row.findViewById(R.id.cb_prod);
        // The old listener is cleared first. A recycled row still holds the listener of the
        // product it showed before, and setChecked would otherwise fire it and tick or untick that
        // product.
        box.setOnCheckedChangeListener(null);
        box.setChecked(carsBean.isChecked());
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                carsBean.setChecked(isChecked);
                if (isChecked) {
                    addCarsBean(carsBean);
                } else {
                    removeCarsBean(carsBean);
                    // After the set is updated, the listener also gets the shop id, because the
                    // product was unticked by hand.
                    listener.onCarsBeanRemoved(carsBean.getBid());
                }
            }
        });
    }

    private void changeQty(Shoppingcar.ListBean.CarsBean carsBean, int qty, int position) {
        // Changing a quantity ticks the product, so the product joins the set that is saved and
        // the totals include the new quantity.
        carsBean.setQty(qty);
        carsBean.setChecked(true);
        addCarsBean(carsBean);
        // Rebinds the row so it shows the new quantity and the ticked box.
        notifyItemChanged(position);
    }

    public void addCarsBean(Shoppingcar.ListBean.CarsBean carsBean) {
        // Removing first means that, when an equal product is already held, this instance replaces
        // it, because HashSet.add keeps an existing equal element.
        checked.remove(carsBean);
        checked.add(carsBean);
        reportChecked();
        listener.onCarsBeanAdded(carsBean);
    }

    public void removeCarsBean(Shoppingcar.ListBean.CarsBean carsBean) {
        checked.remove(carsBean);
        reportChecked();
        listener.onCarsBeanRemoved(carsBean);
    }

    /**
     * Sums over the ticked set. For example, quantity 2 at 10.0 and quantity 1 at 5.5 give a count
     * of 3 and a total of 25.5. An empty set reports 0 and 0.0.
     */
    private void reportChecked() {
        int count = 0;
        double money = 0;
        for (Shoppingcar.ListBean.CarsBean carsBean : checked) {
            count += carsBean.getQty();
            money += carsBean.getPrice() * carsBean.getQty();
        }
        listener.onCountChanged(count);
        listener.onTotalMoneyChanged(money);
        listener.onCarsBeanSetChanged(checked);
    }

    public void setOnCountChangedListener(onCountAndTotalMoneyChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Starts from the mode last sent to this screen, or off if none was sent.
        editing = Boolean.TRUE.equals(EDITING.get(recyclerView.getContext()));
        editSubscription = RxBus.getDefault().toObservable(ShoppingcarFragment.HideProdNum.class)
                .subscribe(new Action1<ShoppingcarFragment.HideProdNum>() {
                    @Override
                    public void call(ShoppingcarFragment.HideProdNum hideProdNum) {
                        // Stores the mode under the screen's Context for lists attached later,
                        // then rebinds every row.
                        editing = hideProdNum.isHide();
                        EDITING.put(recyclerView.getContext(), editing);
                        notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Ending the subscription stops bus events from reaching a list that is no longer
        // attached.
        editSubscription.unsubscribe();
    }

    /**
     * What this shop's list reports: the ticked products' count, total and set, a product that
     * was unticked by hand (by its shop id), and each product ticked or unticked.
     */
    public interface onCountAndTotalMoneyChangedListener {

        void onCountChanged(int count);

        void onTotalMoneyChanged(double totalMoney);

        void onCarsBeanSetChanged(Set<Shoppingcar.ListBean.CarsBean> carsBeans);

        /**
         * The int form of onCarsBeanRemoved carries a shop id; the other form carries the product.
         */
        void onCarsBeanRemoved(int bid);

        void onCarsBeanAdded(Shoppingcar.ListBean.CarsBean carsBean);

        void onCarsBeanRemoved(Shoppingcar.ListBean.CarsBean carsBean);
    }
}
