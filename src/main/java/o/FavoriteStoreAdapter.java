/*
 * Shows a list of vendors as rows: a row tap hands the vendor to
 * FavoriteStoreActivity.openFavorite, and an icon tap opens a dialog whose confirming button hands
 * it to deleteFavorite. Both taps first pass the static clickInProgress flag and then a reflective
 * Boolean check on the class returned by ClassResolver.resolve; a false result calls a second
 * reflective method and ends the tap. Pixel sizes for margins, paddings and widths are computed
 * once in the constructor as fractions of the given width and height. ViewHolder and the dialog
 * code read those size fields, so computeSizes must run before any holder is built.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import java.util.ArrayList;


public class FavoriteStoreAdapter extends RecyclerView.Adapter<FavoriteStoreAdapter.ViewHolder> {

    // Declore the some variable of this clss
    int buttonPaddingVertical;
    /**
     * These size fields are pixel values that only computeSizes sets; each is 0 until it runs.
     */
    int horizontalSpacing;
    int buttonWidth;
    int verticalSpacing;
    int dialogPaddingHorizontal;
    int buttonMarginVertical;
    int iconWidth;
    int iconHeight;
    int textMarginVertical;
    int itemMarginHorizontal;
    int iconMarginVertical;
    int dialogPaddingVertical;
    int buttonMarginHorizontal;
    int dialogMarginHorizontal;
    int infoMarginTop;
    /**
     * Raw dimensions passed to the constructor; every size field is a fraction of one of them,
     * truncated toward zero.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    private Activity activity;
    private ArrayList<Vendor> vendors;

    private LayoutInflater inflater = null;

    /**
     * This is static, so all adapters share it. It is set when a tap is accepted. It is cleared by
     * the constructor, by a failed check, by either dialog button or by dialog dismissal. A row
     * tap that reaches openFavorite leaves it set.
     */
    public static boolean clickInProgress = false;
    Dialogs.Controller controller;




    // FavoriteStoreAdapter Constructor
    public FavoriteStoreAdapter(Activity activity, ArrayList<Vendor> vendors, int width, int height) {
        this.activity = activity;
        this.vendors = vendors;
        this.screenHeight = height;
        this.screenWidth = width;

        // Resetting the shared flag means a new adapter accepts taps even if an earlier tap left
        // it set, for example a row tap that reached openFavorite.
        clickInProgress = false;
        controller = new Dialogs.Controller(new AppCompatDialog(this.activity, R.style.ControllerDialog));
        this.inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must stay after the width and height assignments because computeSizes reads them; with
        // zero dimensions every size becomes 0.
        computeSizes();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so the pool hands a recycled
        // holder back only to the same position.
        return position;
    }

    @Override
    public FavoriteStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context viewContext = parent.getContext();
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; the
        // ViewHolder constructor then applies sizes and calls the resolved helper.
        View v = LayoutInflater.from(viewContext).inflate(R.layout.favorite_store_item,parent, false);
        return new FavoriteStoreAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FavoriteStoreAdapter.ViewHolder holder, final int position) {
        try{
            this.bindItem(holder, position);
        }finally {
        }
    }

    // bind the data on view
    public void bindItem(FavoriteStoreAdapter.ViewHolder holder, final int position) {
        final int index = position;
        // The index comes straight from RecyclerView, so the list must still hold that position
        // when the row binds.
        Vendor vendor = vendors.get(index);

        // A null entry leaves the holder's texts and listeners untouched.
        if(vendor != null) {
            String mVendorName = vendor.getName();
            // The address text is filled from getVendorName and the name text from getName.
            String vendorAddress = vendor.getVendorName();

            holder.addressText.setText(vendorAddress);
            holder.nameText.setText(mVendorName);

            // The row listener casts this tag back to Integer when it runs.
            holder.row.setTag(position);
            holder.row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        int ID = (Integer) view.getTag();
                        // A tap is dropped while an earlier accepted tap still holds the flag;
                        // otherwise the flag is set, and later taps on any row or icon are dropped
                        // until something clears it.
                        if (FavoriteStoreAdapter.clickInProgress) {
                            return;
                        }
                        if (! FavoriteStoreAdapter.clickInProgress) {
                            FavoriteStoreAdapter.clickInProgress = true;
                        } else {
                            return;
                        }
                        boolean canProceed;
                        try {
                            // Calls the static method of this name on the resolved class with the
                            // activity and unboxes its Boolean result; a null result would throw
                            // NullPointerException.
                            canProceed = (Boolean) ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                    .invoke(null, new Object[]{activity});
                        } catch (Throwable e) {
                            // Reflection wraps a thrown exception in InvocationTargetException, so
                            // rethrowing getCause passes on the method's own exception. Anything
                            // without a cause, such as NoSuchMethodException, is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!canProceed) {
                            // Clearing the flag before the second method runs means a refused tap
                            // does not block later taps; the return ends the tap with nothing
                            // opened.
                            FavoriteStoreAdapter.clickInProgress = false;
                            try {
                                ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                        .invoke(null, new Object[]{activity});
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        // pass the selected vendor to the activity
                        try {
                            // Uses the captured position rather than the tag. Exceptions from
                            // openFavorite are printed and swallowed, and the flag stays set
                            // afterwards.
                            if (activity instanceof FavoriteStoreActivity) {
                                ((FavoriteStoreActivity)activity).openFavorite(vendors.get(position));
                            }
                        } catch (IndexOutOfBoundsException outOfBounds) {
                            outOfBounds.printStackTrace();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } catch (Throwable thrown) {
                        // onClick cannot declare checked exceptions, so sneakyThrow lets a
                        // Throwable leave the listener without being wrapped.
                        throw sneakyThrow(thrown);
                    }
                }
            });


            // Clicking the icon opens the vendor dialog
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                    if (FavoriteStoreAdapter.clickInProgress) {
                        return;
                    }
                    if (!FavoriteStoreAdapter.clickInProgress) {
                        FavoriteStoreAdapter.clickInProgress = true;
                    } else {
                        return;
                    }
                    boolean canProceed;
                    try {
                        canProceed = (Boolean) ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                .invoke(null, new Object[]{activity});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!canProceed) {
                        FavoriteStoreAdapter.clickInProgress = false;
                        try {
                            ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                    .invoke(null, new Object[]{activity});
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Show the vendor dialog
                    final Dialog infoObj = new Dialog(activity, R.style.VendorDialog);
                    infoObj.setContentView(R.layout.favorite_store_dialog);
                    RelativeLayout background = infoObj.findViewById(R.id.dialog_background);
                    TextView nfo_TXT = infoObj.findViewById(R.id.dialog_info);
                    TextView chM_TXT = infoObj.findViewById(R.id.dialog_cheers);
                    TextView bY_TXT = infoObj.findViewById(R.id.dialog_bye);
                    // The dialog_background params are cast as LinearLayout params, so its parent
                    // in favorite_store_dialog must be a LinearLayout or the cast throws
                    // ClassCastException.
                    ViewGroup.MarginLayoutParams rL = (LinearLayout.LayoutParams) background.getLayoutParams();
                    rL.setMargins(dialogMarginHorizontal, 0, dialogMarginHorizontal, 0);
                    background.setLayoutParams(rL);
                    // Padding is twice the computed values; for a width of 1080,
                    // dialogPaddingHorizontal is (int)(0.015*1080) = 16, so each side gets 32.
                    background.setPadding(dialogPaddingHorizontal*2, dialogPaddingVertical*2, dialogPaddingHorizontal*2, dialogPaddingVertical*2);

                    // info_Txt
                    rL = (RelativeLayout.LayoutParams) nfo_TXT.getLayoutParams();
                    rL.setMargins(dialogMarginHorizontal, infoMarginTop, dialogMarginHorizontal, 0);
                    nfo_TXT.setLayoutParams(rL);

                    // cheerMessage_Txt
                    rL = (RelativeLayout.LayoutParams) chM_TXT.getLayoutParams();
                    // The left button takes only a left margin and the right button only a right
                    // one; both get width buttonWidth, which is (int)(0.2*1080) = 216 for a width
                    // of 1080.
                    rL.setMargins(buttonMarginHorizontal, buttonMarginVertical, 0, buttonMarginVertical);
                    rL.width = buttonWidth;
                    chM_TXT.setLayoutParams(rL);
                    chM_TXT.setPadding(0, buttonPaddingVertical, 0, buttonPaddingVertical);

                    // byeBtn
                    rL = (RelativeLayout.LayoutParams) bY_TXT.getLayoutParams();
                    rL.setMargins(0, buttonMarginVertical, buttonMarginHorizontal, buttonMarginVertical);
                    rL.width = buttonWidth;
                    bY_TXT.setLayoutParams(rL);
                    bY_TXT.setPadding(0, buttonPaddingVertical, 0, buttonPaddingVertical);

                    // listener
                    // Clicking on Bye will simply dismiss the popup
                    bY_TXT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the flag here is repeated by the dismiss listener that
                            // dismiss triggers.
                            FavoriteStoreAdapter.clickInProgress = false;
                            infoObj.dismiss();
                        }

                    });

                    //Clicking on chM_TXT passes the vendor to the activity and dismisses the popup
                    chM_TXT.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is cleared first. If deleteFavorite throws, dismiss is
                            // skipped and the dialog stays open.
                            FavoriteStoreAdapter.clickInProgress = false;
                            // pass the selected vendor to the activity
                            try {
                                    // Hands over the vendor at the captured position. Any
                                    // Exception from this call is printed and swallowed.
                                    if (activity instanceof FavoriteStoreActivity) {
                                        ((FavoriteStoreActivity)activity).deleteFavorite(vendors.get(position));
                                    }
                                infoObj.dismiss();
                            } catch (IndexOutOfBoundsException outOfBounds) {
                                outOfBounds.printStackTrace();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }

                    });



                    // Back presses then cannot close the dialog, so only its two buttons or a
                    // programmatic dismiss clear the flag.
                    infoObj.setCancelable(false);
                    infoObj.show();
                    // Set after show, yet it still fires for any later dismissal, whichever path
                    // causes it.
                    infoObj.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            FavoriteStoreAdapter.clickInProgress = false;
                        }
                    });

                    // A transparent window background leaves only dialog_background's own drawable
                    // visible.
                    infoObj.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // hand the dialog texts to the resolved helper class
                    Object infoValue = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    try {
                        ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, new Object[]{activity, infoValue, new View[]{nfo_TXT}});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A second static field goes to the same method together with both button
                    // views in one array.
                    Object buttonValue = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                            .getField("IconCompatParcelizer").get(null);
                    try {
                        ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, new Object[]{activity, buttonValue, new View[]{chM_TXT, bY_TXT}});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    } catch (Throwable thrown) {
                        // Any failure here ends up after show, so the dialog may already be
                        // visible when the exception leaves the listener.
                        throw sneakyThrow(thrown);
                    }
                }
            });
        }


    }


    // Return the Vendor size
    @Override
    public int getItemCount() {
        // Null entries are counted too; bindItem leaves those rows unfilled.
        return vendors.size();
    }

    // Computing the size based on the screen device
    private void computeSizes() {
        // Vertical sizes scale with screenHeight and horizontal ones with screenWidth. For
        // 1080x1920, verticalSpacing is (int)(0.012*1920) = 23 and buttonMarginVertical is
        // (int)(0.0224*1920) = 43.
        this.verticalSpacing = (int) (0.012 * (double) screenHeight);
        this.textMarginVertical = (int) (0.0025 * (double) screenHeight);
        this.horizontalSpacing = (int) (0.03 * (double) screenWidth);
        // Both icon sides come from the width so the icon stays square; for a width of 1080 this
        // is (int)(0.0754*1080) = 81.
        this.iconHeight = this.iconWidth = (int) (0.0754 * (double) screenWidth);
        this.itemMarginHorizontal = (int) (0.037 * (double) screenWidth);
        this.iconMarginVertical = (int) (0.015 * (double) screenHeight);
        this.buttonMarginHorizontal = (int) (0.0597 * (double) screenWidth);
        this.buttonMarginVertical = (int) (0.0224 * (double) screenHeight);
        this.buttonPaddingVertical = (int) (0.0109 * (double) screenHeight);
        this.buttonWidth = (int) (0.2 * (double) screenWidth);
        this.infoMarginTop = (int) (0.0224 * (double) screenHeight);
        this.dialogMarginHorizontal = (int) (0.0788 * (double) screenWidth);
        this.dialogPaddingHorizontal = (int) (0.015 * (double) screenWidth);
        this.dialogPaddingVertical = (int) (0.012 * (double) screenHeight);
    }

    // Rethrows any throwable without wrapping it, also checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is rethrown. Callers let Java infer T as
        // an unchecked type, so checked exceptions pass without a throws clause. The method never
        // returns; the RuntimeException return type only lets callers write throw sneakyThrow(...)
        // as an exit.
        throw (T) thrown;
    }

    /**
     * An inner class, so it reads the adapter's size fields and activity; the adapter must be
     * fully constructed before any holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout row;
        TextView nameText;
        TextView addressText;
        TextView extraText;
        ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // Each id must exist in favorite_store_item, or the later getLayoutParams calls
                // throw NullPointerException.
                this.row = itemView.findViewById(R.id.store_row);
                this.nameText = itemView.findViewById(R.id.store_name);
                this.addressText = itemView.findViewById(R.id.body);
                this.extraText = itemView.findViewById(R.id.store_extra);
                this.iconView = itemView.findViewById(R.id.store_icon);

                // The three text views must sit in a LinearLayout and the icon in a
                // RelativeLayout, matching these casts.
                LinearLayout.LayoutParams lpt = (LinearLayout.LayoutParams) addressText.getLayoutParams();
                lpt.setMargins(itemMarginHorizontal, 0, 0, 0);
                addressText.setLayoutParams(lpt);

                lpt = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                lpt.setMargins(itemMarginHorizontal, 0, 0, 0);
                nameText.setLayoutParams(lpt);

                lpt = (LinearLayout.LayoutParams) extraText.getLayoutParams();
                // Only the extra text gets vertical and right margins; the name and address get a
                // left margin alone.
                lpt.setMargins(itemMarginHorizontal, textMarginVertical, itemMarginHorizontal, textMarginVertical);
                extraText.setLayoutParams(lpt);

                RelativeLayout.LayoutParams rL = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                rL.setMargins(itemMarginHorizontal, iconMarginVertical, itemMarginHorizontal, iconMarginVertical);
                rL.width = iconWidth;
                rL.height = iconHeight;
                iconView.setLayoutParams(rL);

                // hand the item texts to the resolved helper class
                Object addressValue = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, addressValue, new View[]{addressText}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object nameValue = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getField("read").get(null);
                try {
                    ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, nameValue, new View[]{nameText}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Reflection and cast failures from the constructor leave through sneakyThrow, so
                // onCreateViewHolder fails with the original exception.
                throw sneakyThrow(thrown);
            }
        }
    }


}
