/*
 * Shows a list of Contact entries as cards in a RecyclerView and forwards each card's delete, edit
 * and open actions to the hosting activity, which is cast to ItemActionListener. Before acting,
 * every click handler calls a connectivity check on a class returned by ClassLookup.find, invoked
 * by reflection; when that returns false, a short toast from R.string.plz_cnct_to_intrt is shown
 * instead. Delete asks for confirmation through ModelPopupFragment, the edit icon opens
 * AddressDialogFragment, and the bottom row hands a copy of the contact to onEditItem. The
 * ViewHolder sizes its icons and margins from the screen width and height given to the
 * constructor.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.AppState;
import lombok.SneakyThrows;

public class RecordAdapter extends RecyclerView.Adapter {


    Context context;
    /**
     * The caller's list itself, not a copy, so getItemCount and binding see later changes to it;
     * the caller still has to notify the adapter.
     */
    List<Contact> contacts;
    /**
     * Read by each ViewHolder to scale icon sizes and margins.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Must implement ItemActionListener, because every action casts it at click time and the cast
     * fails otherwise.
     */
    Activity activity;
    

    public RecordAdapter(Activity a, Context context, List<Contact> contacts,int screenWidth, int screenHeight, boolean hideSecondaryButton) {
        this.contacts = contacts;
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.activity = a;
        this.hideSecondaryButton = hideSecondaryButton;
    }
    
    /**
     * When true, each new ViewHolder removes the edit icon with GONE.
     */
    private boolean hideSecondaryButton;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardHolder(parent, viewType);
    }

    /**
     * Only one card type exists, so viewType is ignored; inflating with a null root means the
     * parent does not apply the layout_* attributes of the card's root view.
     */
    public ViewHolder createCardHolder(ViewGroup parent, int viewType) {
    	View v;
        	v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview, null);
        return new ViewHolder(v);
    }

    /**
     * Click handlers read the contact at the position captured here, not the holder's current
     * adapter position.
     */
    public void bindViewHolder(ViewHolder holder, int position) {
        final Contact option=contacts.get(position);
        
        
        holder.nameText.setText(option.getName());
		// Joins mobile and email with one space, e.g. "555" and "a@b" give "555 a@b"; a null part
		// shows as the text "null" through string concatenation.
		holder.detailsText.setText(option.getMobile() + " " + option.getEmail());

		// Default contacts cannot be deleted; INVISIBLE keeps the icon's space reserved where GONE
		// would release it.
		if (!option.isDefault()) {
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.deleteButton.setVisibility(View.INVISIBLE);
		}
		
		bindEditButton(holder,position);

		holder.deleteButton.setOnClickListener(new View.OnClickListener() {


					// Lets the rethrown Throwable below leave onClick without being declared.
					@SneakyThrows
					@Override
					public void onClick(View v) {

						boolean internet_connected = false;
						Context myapp = context;
						// the checking class is resolved at runtime
						try {
							// Calls a static method that takes a Context, and unboxes its Boolean
							// result as the connectivity flag.
							internet_connected = (Boolean) ((Class<?>) ClassLookup.find(58, 4, (char) 4049))
									.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
									.invoke(null, myapp);
						} catch (Throwable e) {
							// Method.invoke wraps an exception from the called method in
							// InvocationTargetException, so the cause is rethrown to surface the
							// original error; other failures such as a missing method are rethrown
							// as they are.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						if (internet_connected == true) {
							ModelPopupFragment.showConfirmation(activity, "", context.getResources()
											.getString(R.string.delete_confirmation),
									"YES", "NO", ModelPopupFragment.ModelType.ALERTDELETE,
									new DialogResultCallback() {

										@Override
										public void onDialogResult(int DIALOG_ID,
                                                         Dialog dialog, String result) {
											// The left button deletes the entry by its address id
											// and closes the dialog; the right button only closes
											// it, and any other id leaves the dialog open.
											if (DIALOG_ID == R.id.leftButton) {

												((ItemActionListener) activity)
														.onDeleteItem(contacts.get(position)
																.getAddressId());
												dialog.dismiss();
											} else if (DIALOG_ID == R.id.rightButton) {

												dialog.dismiss();

											}

										}
									});

						} else {

							// Uses the application context for the toast rather than the activity.
							Toast.makeText(
									context.getApplicationContext(),
									context.getString(R.string.plz_cnct_to_intrt),
									Toast.LENGTH_SHORT).show();

						}
					}

				});
		
		
		holder.bottomRow.setOnClickListener(new View.OnClickListener() {


					@SneakyThrows
					@Override
					public void onClick(View v) {
						boolean internet_connected = false;
						Context myapp = context;
						try {
							internet_connected = (Boolean) ((Class<?>) ClassLookup.find(58, 4, (char) 4049))
									.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
									.invoke(null, myapp);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (internet_connected == true) {

							String txtName = contacts.get(position).getName();
							String txtMobileNo = contacts.get(position).getMobile();
							String txtEmail = contacts.get(position).getEmail();
							// Mobile is not checked; name and email must be non-empty and not the
							// literal text "null" in any case, so a name of "NULL" is rejected.
							if (!TextUtils.isEmpty(txtName)
									&& !TextUtils.isEmpty(txtEmail)
									&& !txtName.equalsIgnoreCase("null")
									&& !txtEmail.equalsIgnoreCase("null")) {
								// Copies address id, name, mobile, email and zip code into a new
								// Contact, so the listener gets a separate object; city fields are
								// not copied.
								Contact contacts1 = new Contact();
								contacts1
										.setAddressId(contacts.get(position)
												.getAddressId());
								contacts1.setName(contacts.get(position)
										.getName());
								contacts1.setMobile(contacts.get(
										position).getMobile());
								contacts1.setEmail(contacts
										.get(position).getEmail());
								contacts1.setZipCode(contacts.get(
										position).getZipCode());
								// Set before onEditItem so the listener already sees the editing
								// flag.
								AppState.isEditing = true;
								((ItemActionListener) activity)
										.onEditItem(contacts1);
							} else {
								Activity host = activity;
								String message = activity.getString(R.string.invalid_details);
								// The reflective method takes the host activity and the message
								// text and is used here to report invalid details.
								try {
									((Class<?>) ClassLookup.find(58, 4, (char) 4049))
											.getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
											.invoke(null, host, message);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}

						} else {
							Toast.makeText(
									context.getApplicationContext(),
									context.getString(R.string.plz_cnct_to_intrt),
									Toast.LENGTH_SHORT).show();
						}
					}

				});
		
		
       
    }
    
    /**
     * Wires the edit icon, which needs the full address including city and city name, unlike the
     * bottom row's copy.
     */
    private void bindEditButton(ViewHolder holder, int position) {
    	
    	holder.editButton.setOnClickListener(new View.OnClickListener() {


					@SneakyThrows
					@Override
					public void onClick(View v) {
						boolean internet_connected = false;
						Context myapp = context;
						try {
							internet_connected = (Boolean) ((Class<?>) ClassLookup.find(58, 4, (char) 4049))
									.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
									.invoke(null, myapp);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (internet_connected == true) {

							String address = contacts.get(position).getAddressId();
							String name = contacts.get(position).getName();
							String mobile = contacts.get(position).getMobile();
							String city = contacts.get(position).getCity();
							String cityname = contacts.get(position).getCityName();
							String email = contacts.get(position).getEmail();
							String zipCode = contacts.get(position).getZipCode();

							AddressDialogFragment.showDialog(activity,
									address, name, mobile,
									city, cityname, email,
									zipCode,
									new DialogCallback() {

										@Override
										public void onDialogResult(
												int DIALOG_ID,
                                                Dialog dialog, String result, DeliveryAddress userdata) {
											// On submit the dialog's result string and
											// DeliveryAddress go to onUpdateItem before
											// dismissing; cancel only dismisses.
											if (DIALOG_ID == R.id.submit_button) {

												((ItemActionListener) activity)
														.onUpdateItem(result,
																userdata);
												dialog.dismiss();

											} else if (DIALOG_ID == R.id.cancel_button) {

												dialog.dismiss();

											}

										}
									});
						} else {
							Toast.makeText(
									context.getApplicationContext(),
									context.getString(R.string.plz_cnct_to_intrt),
									Toast.LENGTH_SHORT).show();
						}
					}

				});
    	
    }

    @Override
    public int getItemCount() {
        // One card per list entry; an empty list shows no cards.
        return contacts.size();
    }

    /**
     * An inner class, so it reads the adapter's screen sizes, context and hideSecondaryButton
     * while it is being built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder 
    {
    	
    	  public RelativeLayout container;
          public TextView nameText;
          public TextView subtitleText;
          public TextView detailsText;
          ImageView deleteButton;
          ImageView editButton;
          LinearLayout bottomRow;
          LinearLayout actionsRow;
         
   

        @SneakyThrows
        ViewHolder(View containerView) {
            super(containerView);
                container = containerView.findViewById(R.id.container);
                nameText=containerView.findViewById(R.id.txt_name);
                detailsText=containerView.findViewById(R.id.txt_details);
                deleteButton = (ImageView) containerView
        				.findViewById(R.id.img_delete);
        		editButton = (ImageView) containerView
        				.findViewById(R.id.img_edit);
        		subtitleText = containerView.findViewById(R.id.txt_subtitle);
        		actionsRow = (LinearLayout) containerView
        				.findViewById(R.id.layout_actions);
        		bottomRow = containerView.findViewById(R.id.layout_bottom);
        		
        		
        		
        		// Both sides come from screenWidth, so the icons are square: a width of 1080 gives
        		// (int)48.6 = 48 px.
        		int deleteButtonWidth = (int) (screenWidth*0.045);
				int deleteButtonHeight = (int) (screenWidth*0.045);
				
				// Base vertical unit: a height of 1920 gives (int)17.088 = 17, so the icons get a
				// top margin of 17 and a right margin of 51.
				int height1 = (int) (0.0089 * screenHeight);

				// The cast requires these views to sit directly in a RelativeLayout in the card
				// layout.
				RelativeLayout.LayoutParams deleteButtonLayoutParams = (RelativeLayout.LayoutParams) deleteButton
						.getLayoutParams();
				deleteButtonLayoutParams.width = deleteButtonWidth;
				deleteButtonLayoutParams.height = deleteButtonHeight;
				deleteButtonLayoutParams.setMargins(0, height1, height1 * 3, 0);
				deleteButton.setLayoutParams(deleteButtonLayoutParams);
				
				RelativeLayout.LayoutParams editButtonLayoutParams = (RelativeLayout.LayoutParams) editButton
						.getLayoutParams();
				editButtonLayoutParams.width = deleteButtonWidth;
				editButtonLayoutParams.height = deleteButtonHeight;
				editButtonLayoutParams.setMargins(0, height1, height1 * 3, 0);
				editButton.setLayoutParams(editButtonLayoutParams);
				
				
				
				RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) actionsRow
						.getLayoutParams();
				// The actions row sits three base units below the view above it, the subtitle two
				// (e.g. 51 and 34 for a height of 1920).
				layoutParams3.setMargins(0, height1*3, 0, 0);
				actionsRow.setLayoutParams(layoutParams3);
				
				
				RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) subtitleText
						.getLayoutParams();
				layoutParams10.setMargins(0,height1*2, 0, 0);
				subtitleText.setLayoutParams(layoutParams10);
				
				// styles the name and details texts through a class resolved at runtime
				Context styleContext = context;
				// Reads a static field of the looked-up class and passes its value as the String
				// argument of the styling call below.
				Object textStyle = ((Class<?>) ClassLookup.find(58, 4, (char) 4049))
						.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
				View[] styledViews = {nameText, detailsText};
				// The styling method takes a Context, that value and the views to style, here the
				// name and details texts.
				try {
					((Class<?>) ClassLookup.find(58, 4, (char) 4049))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, styleContext, textStyle, styledViews);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				
				
				// Applied once when the holder is created; recycled holders keep this setting, so
				// it holds for the adapter's whole life.
				if (hideSecondaryButton)
				{
					editButton.setVisibility(View.GONE);
				}
        }
    }
}
