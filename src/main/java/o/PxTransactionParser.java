/*
 * Builds a PxTransaction from pxTransactionId, type and masked, calling each setter only when
 * JsonFields returns non-null, so absent fields keep the PxTransaction's own defaults.
 */
package o;

import org.json.JSONObject;

public class PxTransactionParser {
  public static PxTransaction parse(JSONObject json){

    PxTransaction pxTransaction = new PxTransaction();

    // The value is fetched twice, once for the test and once for the setter.
    if(JsonFields.getLong(json, "pxTransactionId") != null){
      pxTransaction.setPxTransactionId(JsonFields.getLong(json, "pxTransactionId"));
    }
    if(JsonFields.getString(json, "type")!= null){
      pxTransaction.setType(JsonFields.getString(json, "type"));
    }
    if(JsonFields.getString(json, "masked")!= null){
      pxTransaction.setMasked(JsonFields.getString(json, "masked"));
    }
    return pxTransaction;
  }
}
