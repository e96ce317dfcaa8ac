/*
 * Shows a row of goods whose prices, labels and add button depend on one section type shared by
 * the whole adapter, and adds one unit of a good to the cart for a logged-in user. setType and
 * setactid store that shared state and rebind every visible row, and prepareData reads it on each
 * bind. The type picks which price views appear, and the stock value can then override the add
 * button: a stock of "0" hides it. The type number is also sent as the cart type.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.MyApplication;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.GoodBean;
import com.lannevan.zhichengyhd.ui.home.AddCarUtils;
import com.lannevan.zhichengyhd.utils.Constans;

/**
 * 新品上架
 *
 */

public class HomeGoodAdapter<T extends GoodBean> extends
		BaseRecyclerAdapter<T> {

	/**
	 * Shared by all rows; each bind and each add-to-cart click reads the current value.
	 */
	private int type = 0;//0 新品上架 1 新品首发 2 预售专区 3热卖推荐 4特价商品 5超值套装
	/**
	 * Sent to the cart only when type is 4; every other type sends an empty activity id.
	 */
	private String actid = "";// 活动id

	public void setType(int type) {
		this.type = type;
		// notifyDataSetChanged rebinds the rows, so the visible cards switch layout at once.
		notifyDataSetChanged();
	}

	public void setactid(String activityid) {
		this.actid = activityid;
		notifyDataSetChanged();
	}

	@Override
	protected BaseViewHolder loadView(Context context, int viewType) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_home_good, null);
		// Width wraps the content and height fills the parent, the reverse of the other adapters
		// here. These params are set directly because inflate had no parent.
		view.setLayoutParams(new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.WRAP_CONTENT,
				RecyclerView.LayoutParams.MATCH_PARENT));
		return new ViewHolder(view);
	}

	class ViewHolder extends BaseViewHolder<T> {

		// 新品上架
		@BindView(R.id.iv_home_good_cover)
		ImageView iv_home_good_cover;// 封面
		@BindView(R.id.tv_home_good_name)
		TextView tv_home_good_name;// 标题
		@BindView(R.id.tv_home_good_price)
		TextView tv_home_good_price;// 价格
		@BindView(R.id.tv_home_good_money)
		TextView tv_home_good_money;// 市场价
		@BindView(R.id.iv_home_good_add)
		ImageView iv_home_good_add;// 添加
		@BindView(R.id.tv_home_good_end)
		TextView tv_home_good_end;// 已抢光

		@BindView(R.id.ll_home_good)
		LinearLayout ll_home_good;// 内容布局
		@BindView(R.id.tv_good_price_name)
		TextView tv_good_price_name;// 现价
		@BindView(R.id.tv_good_money_name)
		TextView tv_good_money_name;// 市场价

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void prepareData() {
			Glide.with(getActivity())
					.load(getActivity().getResources().getString(
							R.string.service_host_address_img)
							+ bean.getImgurl()).error(R.drawable.good_default)
					.placeholder(R.drawable.good_default)
					.into(iv_home_good_cover);
			// Only the SKU name is shown, with no fallback to the product name.
			tv_home_good_name.setText(bean.getSkuname());
			// The main price is the activity price, not the regular price.
			tv_home_good_price.setText("¥"
					+ Constans.formatPrice(bean.getActivityprice()));

			iv_home_good_add.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (TextUtils.isEmpty(MyApplication.getInstance().getC())) {
						Toast.makeText(getActivity(), "请先登录",
								Toast.LENGTH_SHORT).show();
					} else {
						// 调用购物车添加
						if (type == 4) {
							// The cart type is the section number as text. Type 4 sends "4" with
							// actid, while type 3, for example, sends "3" with an empty activity
							// id.
							AddCarUtils.getInstance().addCart(bean.getSkuid(),
									"1", String.valueOf(type), actid);
						} else {
							AddCarUtils.getInstance().addCart(bean.getSkuid(),
									"1", String.valueOf(type), "");
						}

					}
				}
			});

			// Special-offer rows show the regular price as a struck-through market price next to
			// the activity price.
			if (4 == type) {// 特价商品
				tv_good_price_name.setVisibility(View.GONE);
				tv_good_money_name.setVisibility(View.GONE);
				tv_home_good_money.setVisibility(View.VISIBLE);
				tv_home_good_money.setText("¥"
						+ Constans.formatPrice(bean.getPrice()));
				// setFlags replaces all paint flags, so anti-aliasing is set again together with
				// strike-through.
				tv_home_good_money.getPaint().setFlags(
						Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

			} else if (3 == type) {// 热卖推荐
				// Hot-sale rows hide the content layout and the market price; the add button's
				// visibility is left to the stock check below.
				ll_home_good.setVisibility(View.GONE);
				tv_home_good_money.setVisibility(View.GONE);

				tv_good_price_name.setVisibility(View.GONE);
				tv_good_money_name.setVisibility(View.GONE);
				tv_home_good_money.getPaint().setFlags(
						Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

			} else {
				ll_home_good.setVisibility(View.VISIBLE);
				tv_home_good_money.setVisibility(View.GONE);

				tv_good_price_name.setVisibility(View.GONE);
				tv_good_money_name.setVisibility(View.GONE);
				// Presale rows show the presale price in the market-price view together with both
				// labels, and hide the add button.
				if (2 == type) {
					iv_home_good_add.setVisibility(View.GONE);
					tv_good_price_name.setVisibility(View.VISIBLE);
					tv_good_money_name.setVisibility(View.VISIBLE);
					tv_home_good_money.setVisibility(View.VISIBLE);
					tv_home_good_money.setText("¥"
							+ Constans.formatPrice(bean.getPresaleprice()));

				}else{
					// Any other type, such as 0, 1 or 5, shows the add button and hides the market
					// price.
					iv_home_good_add.setVisibility(View.VISIBLE);
					tv_good_price_name.setVisibility(View.GONE);
					tv_good_money_name.setVisibility(View.GONE);
					tv_home_good_money.getPaint().setFlags(
							Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

				}

			}

			// A stock of "0" shows the sold-out label and hides the add button. With a null or
			// empty stock, the sold-out label stays hidden and the add button keeps the
			// visibility set above.
			tv_home_good_end.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(bean.getStock())) {
				if ("0".equals(bean.getStock())) {
					tv_home_good_end.setVisibility(View.VISIBLE);
					iv_home_good_add.setVisibility(View.GONE);
				} else {
					tv_home_good_end.setVisibility(View.GONE);
					iv_home_good_add.setVisibility(View.VISIBLE);
					// Presale rows keep the add button hidden even when stock remains.
					if (2 == type) {
						iv_home_good_add.setVisibility(View.GONE);
					}
				}
			}

		}

		@Override
		protected void initHead(BaseHeadBean baseHeadBean) {

		}

		@Override
		protected void initFoot(BaseFootBean baseFootBean) {

		}

		@Override
		protected void reflectionView(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
