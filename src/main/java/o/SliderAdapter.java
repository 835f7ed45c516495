package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The eGift design slider of GiftCardActivity: each design's picture, the selected one at full
 * strength and the others dimmed. The slides repeat three times so the list can be swiped round;
 * the screen wraps positions back into the first copy.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SlideHolder> {
    private final Context context;
    private final int slideWidth;
    private final int slideHeight;
    private List<GiftCardDesign> items = new ArrayList<>();

    public SliderAdapter(Context context, int screenWidth, int screenHeight, RecyclerView list) {
        this.context = context;
        // the list is padded by 1.7 tenths of the screen on each side
        this.slideWidth = screenWidth - 2 * (int) (screenWidth / 10 * 1.7);
        this.slideHeight = (int) (slideWidth * 0.63);
    }

    public void setItems(List<GiftCardDesign> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_card_slide, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(slideWidth, slideHeight));
        return new SlideHolder(view);
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        GiftCardDesign design = items.get(position % items.size());
        holder.image.setAlpha(design.isSelected() ? 1f : 0.5f);
        holder.image.setContentDescription(design.getTitle());
        Glide.with(context).load(design.getImageUrl()).placeholder(R.drawable.card_placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size() * 3;
    }

    static class SlideHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        SlideHolder(View view) {
            super(view);
            image = view.findViewById(R.id.slide_image);
        }
    }
}
