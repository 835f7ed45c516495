/*
 * Serializable buyer-and-seller pair; the buyer can only be set here, while the seller can be both
 * read and set.
 */
package o;

import java.io.Serializable;

public class PartyTransaction implements Serializable {

  private static final long serialVersionUID = 3013108950304841150L;
  private Buyer buyer;
  private Seller seller;

  public Seller getSeller() {
    return seller;
  }

  public void setSeller(Seller seller) {
    this.seller = seller;
  }

  public void setBuyer(Buyer buyer) {
    this.buyer = buyer;
  }
}
