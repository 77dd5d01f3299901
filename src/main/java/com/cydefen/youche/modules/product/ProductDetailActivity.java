/*
 * Shows one product, named by the "pcode" extra, and lets the user collect it, add it to the cart
 * or buy it now. onCreate asks the presenter for the product and its evaluations, and the answers
 * arrive in loadProduct and loadEvaluates and bind into the layout. Cart and buy actions first
 * require login, then a spec chosen in a popup built once from the product's spec names. spec and
 * qty are fields kept across popup openings and sent with each request, and buying now leads to
 * the balance screen with the key the presenter returns.
 */
package com.cydefen.youche.modules.product;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.modules.shoppingcar.balance.BalanceActivity;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityProductDetailBinding;
import com.cydefen.youche.modules.login.LoginActivity;
import com.cydefen.youche.modules.product.evaluate.EvaluateActivity;
import com.cydefen.youche.pojo.Evaluate;
import com.cydefen.youche.pojo.ProductDetail;
import com.cydefen.youche.utils.Saver;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.inject.Inject;

/**
 * A product: its name, price, sales and details, its latest evaluation, and the spec popup where
 * the user picks a spec and a quantity before adding it to the cart or buying it.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailContract.View, ProductDetailPresenter> implements ProductDetailContract.View {
    @Inject
    ProductDetailPresenter mPresenter;
    private ActivityProductDetailBinding mBinding;
    /**
     * Null until loadProduct runs; showSpecWindow does nothing before then.
     */
    private ProductDetail product;
    /**
     * Read once from the intent and used for every request on this screen.
     */
    private String pcode;
    private PopupWindow specWindow;
    private RadioGroup rgSpec;
    private TextView tvQty;
    /**
     * Null until the popup's confirm button sets it; after that it stays for later add and buy
     * requests.
     */
    private String spec;
    /**
     * Starts at 1; the minus button never takes it below 1, and the plus button has no upper
     * limit.
     */
    private int qty = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate so mPresenter is set when the base class asks
        // createPresent for it.
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        // The activity is set on the binding so the layout can call its public methods.
        mBinding.setActivity(this);
        processStatusBar(mBinding.title, true, true);
        pcode = getIntent().getStringExtra("pcode");
        // Both requests start together, and their answers may arrive in either order.
        mPresenter.requestProduct(pcode);
        mPresenter.requestEvaluates(pcode);
    }

    /**
     * The state is read again after starting the login screen. That screen opens asynchronously,
     * so callers go on only if the user was already logged in.
     */
    private boolean checkLogin() {
        if (!Saver.getLoginState()) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        return Saver.getLoginState();
    }

    public void collect() {
        if (checkLogin()) {
            mPresenter.collect(pcode);
        }
    }

    /** True once a spec is chosen; until then the spec popup is shown. */
    private boolean checkSpec() {
        // Opens the popup and returns false, so the user taps add or buy again after confirming a
        // spec.
        if (spec == null) {
            showSpecWindow();
        }
        return spec != null;
    }

    public void addShoppingcar() {
        // The && stops at the login check, so a logged-out user is sent to login without the spec
        // popup.
        if (checkLogin() && checkSpec()) {
            mPresenter.addShoppingcar(pcode, qty, spec);
        }
    }

    /** Checkout with just this product, its spec and quantity. */
    public void buyNow() {
        if (checkLogin() && checkSpec()) {
            mPresenter.buyNow(pcode, qty, spec);
        }
    }

    public void showSpecWindow() {
        if (product == null) {
            return;
        }
        // The popup is built once and reused, so its spec buttons come from the product loaded
        // when it was first opened.
        if (specWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_spec, null);
            rgSpec = view.findViewById(R.id.rg_spec);
            for (String name : product.getProduct().getSpecs()) {
                RadioButton button = new RadioButton(this);
                // Buttons are added without ids; RadioGroup gives a child with no id a generated
                // one so it can be checked.
                button.setText(name);
                rgSpec.addView(button);
            }
            tvQty = view.findViewById(R.id.tv_qty);
            view.findViewById(R.id.decrQty).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At 1 the quantity stays 1; at 3 it becomes 2.
                    qty = Math.max(1, qty - 1);
                    tvQty.setText(String.valueOf(qty));
                }
            });
            view.findViewById(R.id.incrQty).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The pre-increment means the shown value is the new quantity.
                    tvQty.setText(String.valueOf(++qty));
                }
            });
            view.findViewById(R.id.comfirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RadioButton checked = rgSpec.findViewById(rgSpec.getCheckedRadioButtonId());
                    if (checked == null) {
                        showError(getString(R.string.choose_spec));
                        return;
                    }
                    // The chosen spec is the button text, which is the spec name taken from the
                    // product.
                    spec = checked.getText().toString();
                    specWindow.dismiss();
                }
            });
            // A focusable popup takes the touches, and the back key dismisses it.
            specWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Shown full width at the bottom of the activity's root view.
        specWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void toEvaluatePage() {
        startActivity(EvaluateActivity.getStartIntent(this, pcode));
    }

    @Override
    public void loadProduct(ProductDetail product) {
        this.product = product;
        mBinding.setProduct(product);
        mBinding.ivCollect.setSelected(product.isCollected());
        // The details are an HTML string rendered in the WebView with no base URL.
        mBinding.webView.loadDataWithBaseURL(null, product.getProduct().getDetails(), "text/html", "utf-8", null);
    }

    @Override
    public void loadEvaluates(Evaluate evaluate) {
        // An empty list hides the evaluation block and shows the no-remark view; the grade and
        // count are set either way.
        boolean none = evaluate.getList().isEmpty();
        mBinding.rlEvaluate.setVisibility(none ? View.GONE : View.VISIBLE);
        mBinding.noRemark.setVisibility(none ? View.VISIBLE : View.GONE);
        mBinding.ratingbarProductEvaluate.setRating((float) evaluate.getGrade());
        // The count is the size of the returned list.
        mBinding.textView.setText(getString(R.string.product_evaluate, evaluate.getList().size()));
        if (!none) {
            // Only the first evaluation in the list is shown.
            mBinding.setEvaluate(evaluate.getList().get(0));
        }
    }

    @Override
    public void onCollectChanged(boolean collected) {
        // The icon's selected state mirrors the new collect state, and a toast confirms it.
        mBinding.ivCollect.setSelected(collected);
        showError(getString(collected ? R.string.shop_collected : R.string.shop_uncollected));
    }

    @Override
    public void toBalance(String deskey) {
        // The key comes from the presenter after buyNow succeeds and is passed on to the balance
        // screen.
        startActivity(BalanceActivity.getStartIntent(this, deskey));
    }

    @Override
    public void onAddedToShoppingcar() {
        showError(getString(R.string.added_to_shoppingcar));
    }

    public static Intent getStartIntent(Context context, String pcode) {
        return new Intent(context, ProductDetailActivity.class).putExtra("pcode", pcode);
    }

    @Override
    protected ProductDetailPresenter createPresent() {
        return mPresenter;
    }

    @Override
    public <T> LifecycleTransformer<T> getBindToLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(this, error);
    }
}
