/*
 * Shows the user's addresses in a RecyclerView backed by the addresses list, which loadAddresses
 * replaces wholesale. The list is requested on every onResume, so coming back from
 * AddAddressActivity, which the title bar's right button starts without asking for a result,
 * reloads it. A tapped row is returned to the caller only when the start intent set the choose
 * flag through getStartIntent; otherwise taps do nothing.
 */
package com.cydefen.youche.modules.address;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.youche.R;
import com.cydefen.youche.base.BaseActivity;
import com.cydefen.youche.databinding.ActivityAddressListBinding;
import com.cydefen.youche.listener.HookTitlebarListener;
import com.cydefen.youche.pojo.Address;
import com.cydefen.youche.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's receiving addresses, with a way to add one. Opened to choose, a tapped address is
 * returned in the result extra {@link #EXTRA_ADDRESS}.
 */
public class AddressListActivity extends BaseActivity<AddressListContract.View, AddressListPresenter> implements AddressListContract.View {
    public static final String EXTRA_ADDRESS = "address";
    /**
     * Read on every tap, never stored; when absent the screen is in browse mode.
     */
    private static final String EXTRA_CHOOSE = "choose";
    @Inject
    AddressListPresenter mPresenter;
    private ActivityAddressListBinding mBinding;
    /**
     * The only data the adapter reads; it is final, so the adapter and loadAddresses always share
     * the same instance.
     */
    private final List<Address> addresses = new ArrayList<>();

    public static Intent getStartIntent(Context context, boolean choose) {
        return new Intent(context, AddressListActivity.class).putExtra(EXTRA_CHOOSE, choose);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        processStatusBar(mBinding.title, true, true);
        mBinding.title.setOnTitleBarClickListener(new HookTitlebarListener() {
            @Override
            public void onLeftButtonClickListener(View view) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View view) {
                // Started without a result; the new address shows because onResume requests the
                // list again.
                startActivity(new Intent(AddressListActivity.this, AddAddressActivity.class));
            }
        });
        mBinding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAddress.setAdapter(new AddressAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show as well, so onCreate does not request the list itself.
        mPresenter.requestAddresses();
    }

    @Override
    public void loadAddresses(List<Address> data) {
        // Cleared before adding so a reload never duplicates rows; a null payload leaves the list
        // empty.
        addresses.clear();
        if (data != null) {
            addresses.addAll(data);
        }
        mBinding.rvAddress.getAdapter().notifyDataSetChanged();
        // Exactly one of the empty view and the list is visible, chosen by the size after the
        // update, e.g. zero addresses shows the empty view.
        mBinding.emptyview.getRoot().setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.rvAddress.setVisibility(addresses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onAddressClick(Address address) {
        // Defaults to false, so an intent without the flag never returns a result.
        if (getIntent().getBooleanExtra(EXTRA_CHOOSE, false)) {
            // The extra is put as an Address, so Address must be Parcelable or Serializable for
            // this call to compile.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ADDRESS, address));
            finish();
        }
    }

    @Override
    protected AddressListPresenter createPresent() {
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

    private class AddressAdapter extends RecyclerView.Adapter<AddressHolder> {
        @Override
        public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AddressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(AddressHolder holder, int position) {
            // The Address is captured as final on each bind, so a recycled holder's listener
            // always points at the row it now shows.
            final Address address = addresses.get(position);
            holder.name.setText(address.getReceivedname());
            holder.phone.setText(address.getReceivedphone());
            holder.detail.setText(address.getAddressdetail());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddressClick(address);
                }
            });
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }

    /**
     * Looks the three text views up once per holder, so binding only sets text.
     */
    private static class AddressHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;
        final TextView detail;

        AddressHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.recvName);
            phone = (TextView) itemView.findViewById(R.id.recvPhone);
            detail = (TextView) itemView.findViewById(R.id.locationDetail);
        }
    }
}
