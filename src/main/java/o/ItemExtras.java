/*
 * Extends ItemBase with a code, a stock count, an id and a tint, and can be built empty or from an
 * existing ItemBase.
 */
package o;

import java.io.Serializable;

public class ItemExtras extends ItemBase implements Serializable {

	/**
	 * A fixed ID keeps previously serialized instances readable while it stays unchanged.
	 */
	private static final long serialVersionUID = 1L;

    private String code;
	
    private Long stock;
	
    private Long id;

    private TintList tint;

	public ItemExtras() {
		super();
	}
	
	public ItemExtras(ItemBase parent) {
		super(parent);
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setStock(Long stock) {
		this.stock = stock;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public TintList getTint() {
		return tint;
	}

	public void setTint(TintList tint) {
		this.tint = tint;
	}
}
