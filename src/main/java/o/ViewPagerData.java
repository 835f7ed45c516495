package o;

import java.util.List;

public class ViewPagerData {
   String key;
   List<PagerItem> items;

   /**
    * Each instance gets a fresh key from RequestIds. The list reference is stored as passed.
    */
   public ViewPagerData(List<PagerItem> items) {
      String generatedKey = RequestIds.newId();
      this.key = generatedKey;
      this.items = items;
   }
}
