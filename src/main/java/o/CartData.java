/*
 * Serializable holder for a cart's product presets and offers; both lists start null, and the
 * setters store the given list as is, without copying.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class CartData implements Serializable {
  private static final long serialVersionUID = -2249821997066916944L;
  private List<OptionPreset> products;
  private List<Offer> offers;

  public List<OptionPreset> getProducts() {
    return products;
  }

  public void setProducts(List<OptionPreset> products) {
    this.products = products;
  }

  public List<Offer> getOffers() {
    return offers;
  }

  public void setOffers(List<Offer> offers) {
    this.offers = offers;
  }
}
