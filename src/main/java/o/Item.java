/*
 * Holds one item's image URL, code, label, price, promotion label and quantity, all as strings,
 * and carries them across Android Parcels. writeToParcel writes the six fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class Item implements Parcelable{

	@JsonExposed
	@JsonName(value="imageUrl")
	private String imageUrl;
	@JsonExposed
	@JsonName(value="itemCode")
	private String itemCode;
	@JsonExposed
	@JsonName(value="itemLabel")
	private String itemLabel;
	@JsonExposed
	@JsonName(value="price")
	private String price;
	@JsonExposed
	@JsonName(value="promotionLabel")
	private String promotionLabel;
	@JsonExposed
	@JsonName(value="quantity")
	private String quantity;
	
	
	
	/**
	 * Reads must follow the exact order of writeToParcel; swapping two lines would, for example,
	 * put the price into itemLabel.
	 */
	protected Item(Parcel in) {
		// readValue gives back null for a field that was written as null, so unset fields stay
		// null after the round trip.
		imageUrl = (String) in.readValue(String.class.getClassLoader());
		itemCode = (String) in.readValue(String.class.getClassLoader());
		itemLabel = (String) in.readValue(String.class.getClassLoader());
		price = (String) in.readValue(String.class.getClassLoader());
		promotionLabel = (String) in.readValue(String.class.getClassLoader());
		quantity = (String) in.readValue(String.class.getClassLoader());
	}

	public Item() { }


	public String getImageUrl() {
		return imageUrl;
	}

	public String getItemLabel() {
		return itemLabel;
	}

	public String getQuantity() { return quantity; }

	/** The item as a check lists it (InfoListAdapter): its label and its price. */
	public String getName() { return itemLabel; }

	public String getAmount() { return price; }

	@Override
	public int describeContents() {
		// Zero because none of the fields is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(imageUrl);
		dest.writeValue(itemCode);
		dest.writeValue(itemLabel);
		dest.writeValue(price);
		dest.writeValue(promotionLabel);
		dest.writeValue(quantity);
	}

	/**
	 * Android finds this static field by name when it rebuilds an Item or an Item array from a
	 * Parcel.
	 */
	public static final Creator<Item> CREATOR = new Creator<Item>() {
		@Override
		public Item createFromParcel(Parcel in) {
			return new Item(in);
		}

		@Override
		public Item[] newArray(int size) {
			return new Item[size];
		}
	};
	
	
}
