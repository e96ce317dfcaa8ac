/*
 * Shows one evaluation row per ordered product and writes what the user enters into that product's
 * CommentBean. Binding a row copies the product's ids and type 1 into the comment, along with the
 * current rating and text, then keeps both in sync through a rating listener and a text watcher.
 * Each row also hosts a four-column image grid. Its pick requests are forwarded through ImagePick
 * with the row position, and the row's images are joined into the comment's commimg.
 */
package com.lannevan.zhichengyhd.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.risenb.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.risenb.expand.xrecyclerview.adapter.BaseViewHolder;
import com.risenb.expand.xrecyclerview.bean.BaseFootBean;
import com.risenb.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.zhichengyhd.R;
import com.lannevan.zhichengyhd.beans.CommentBean;
import com.lannevan.zhichengyhd.beans.OrderDetailsBean;
import com.lannevan.zhichengyhd.utils.Constans;
import com.lannevan.zhichengyhd.views.MyRecyclerView;
import com.lannevan.zhichengyhd.views.RatingBar;

import java.util.ArrayList;

/**
 * 订单评价适配器
 */
public class OrderEvaluateAdapter<T extends OrderDetailsBean.ChildrenBean> extends BaseRecyclerAdapter<T> {

    /**
     * Shared by every row holder, so it only holds the value last read or rated in any row. Each
     * write is copied straight into that row's comment, which is where the rating is kept.
     */
    private int star = 0;
    public boolean iscount = false;
    @Override
    public int getItemCount() {
        // With iscount false at most one row is shown, even for a longer list: a list of 3 gives 1
        // row, or 3 once iscount is true. A null list gives 0 either way.
        return iscount ? (list == null ? 0 : list.size()) : (list == null ? 0 : 1);
    }
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_orderevaluate, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHolder(v);
    }

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

    private ImagePick imagePick;
    public interface ImagePick {
        void pickImage(int id);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.tv_goodsname)
        TextView tv_goodsname;
        @BindView(R.id.rb_goodsscore)
        RatingBar rb_goodsscore;
        @BindView(R.id.tv_goodsnum)
        TextView tv_goodsnum;
        @BindView(R.id.tv_goodsprice)
        TextView tv_goodsprice;
        @BindView(R.id.et_goodscontent)
        EditText et_goodscontent;
        @BindView(R.id.rv_evaluteimgs)
        MyRecyclerView rv_evaluteimgs;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }
        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }
        @Override
        protected void prepareData() {
            final CommentBean comment = bean.getComment();
            //商品名称
            tv_goodsname.setText(bean.getProductname());
            //商品数量
            tv_goodsnum.setText("x" + bean.getProductcount());
            //商品价格
            tv_goodsprice.setText("¥" + Constans.formatPrice(bean.getProductprice()));
            // The rating comes from the bar's current state, not the bean, and is truncated to an
            // int before being stored as text, so 3.5 becomes "3".
            star = (int) rb_goodsscore.getStar();
            comment.setStar(star + "");
            // Each later rating change writes its truncated value into this row's comment, the
            // same way as above.
            rb_goodsscore.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float RatingCount) {
                    star = (int) RatingCount;
                    comment.setStar(star + "");
                }
            });

            //商品图片
            Glide.with(getActivity()).load(getActivity().getResources().getString(R.string.service_host_address_img) + bean.getProductimg())
                    .error(R.drawable.good_default)
                    .placeholder(R.drawable.good_default)
                    .into(iv_goods);
            comment.setOrderdetaileid(bean.getId());
            comment.setType(1);
            comment.setSpuid(bean.getSpuid());
            // Content is seeded untrimmed from whatever the EditText shows at bind time, while the
            // watcher below stores trimmed text.
            if (et_goodscontent.getText().toString().equals("")) {
                comment.setContent("");
            } else {
                comment.setContent(et_goodscontent.getText().toString());
            }
            watchEtContent(et_goodscontent, comment);
            //上传照片
            GridLayoutManager glm = new GridLayoutManager(getActivity(), 4);
            glm.setOrientation(GridLayoutManager.VERTICAL);
            rv_evaluteimgs.setLayoutManager(glm);
            ImagesAdapter imagesAdapter = new ImagesAdapter();
            imagesAdapter.setActivity(getActivity());
            rv_evaluteimgs.setAdapter(imagesAdapter);

            // The nested grid's pick request carries no index, so this row's position is added
            // here before it reaches the outer callback. Nothing happens when no callback is set.
            imagesAdapter.setImagePick(new ImagesAdapter.ImagePick() {
                @Override
                public void pickImage() {
                    if (imagePick != null)
                        imagePick.pickImage(position);
                }
            });

            // A null or empty image list is replaced by one holding a single empty string, so the
            // grid always has one entry. This changes the bean itself.
            if(bean.getImages()==null|| bean.getImages().size()==0){
                bean.setImages(new ArrayList<String>());
                bean.getImages().add("");
            }
            Log.e("==========img",""+bean.getImages());
            imagesAdapter.setList(bean.getImages());

            // Joins the images with commas: ["a", "b"] gives "a,b", and the lone empty entry added
            // above gives "", which is stored as an empty commimg.
            StringBuffer commimg = new StringBuffer();
            for (int i = 0; i < bean.getImages().size(); i++) {
                String s = bean.getImages().get(i);
                commimg.append(s);
                if (i != bean.getImages().size() - 1) {
                    commimg.append(",");
                }
            }

            String comm = commimg.toString().trim();

            if (comm.equals("")) {
                comment.setCommimg("");
            } else {
                comment.setCommimg(comm);
            }
        }
    }

    /**
     * Only one watcher per EditText stays attached. The previous one is kept in the view's tag and
     * removed first, so a reused field no longer writes into the comment of the row it showed
     * before.
     */
    private void watchEtContent(EditText editText, final CommentBean comment) {
        Object tag = editText.getTag();
        if (null != tag) {
            editText.removeTextChangedListener((TextWatcher) tag);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                comment.setContent(editable.toString().trim());
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

}
