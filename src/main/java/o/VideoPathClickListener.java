/*
 * Click handler for a screen with an input view and four option buttons. A click shows the cursor,
 * clears the screen's entered text and focuses the input. It then reloads all four button labels
 * from string resources and sets each to the default typeface. A label that starts with the
 * three-character marker is passed through decode before it is shown; any other label is shown as
 * stored.
 */
package o;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

class VideoPathClickListener implements View.OnClickListener {
   /**
    * Single-byte key that every decoded byte is XORed with; the text watcher uses the same key and
    * the same decode steps.
    */
   private static byte decodeKey = -126;
   private static int counter = 1;
   private static int lastCounter = 0;
   final Button firstButton;
   final Button secondButton;
   final Button thirdButton;
   final Button fourthButton;
   final VideoPathScreen videoPath;

   VideoPathClickListener(VideoPathScreen screen, Button first, Button second, Button third, Button fourth) {
      this.videoPath = screen;
      this.firstButton = first;
      this.secondButton = second;
      this.thirdButton = third;
      this.fourthButton = fourth;
   }

   public void onClick(View view) {
      VideoPathScreen.getInputView(this.videoPath).setCursorVisible(true);
      // The text watcher refills enteredText as the user types, so after a click it stays empty
      // until the input changes.
      this.videoPath.enteredText = "";
      VideoPathScreen.getInputView(this.videoPath).requestFocusFromTouch();
      String label = this.videoPath.getResources().getString(Res.string.firstOptionLabel);
      String prefix = "&*/";
      if(label.startsWith(prefix)) {
         // substring(3) strips exactly the marker, so only the Base64 part reaches decode; intern
         // returns the canonical String instance for that text.
         String encoded = label.substring(3);
         encoded = this.decode(encoded).intern();
         label = encoded;
      }

      SpannableString firstText = new SpannableString(label);
      Button button = this.firstButton;
      button.setText(firstText);
      button = this.firstButton;
      Typeface typeface = Typeface.DEFAULT;
      // Each button is set back to the plain default typeface whenever its label is reloaded.
      button.setTypeface(typeface);
      label = this.videoPath.getResources().getString(Res.string.secondOptionLabel);
      prefix = "&*/";
      if(label.startsWith(prefix)) {
         label = label.substring(3);
         label = this.decode(label).intern();
      }

      SpannableString secondText = new SpannableString(label);
      TextView secondView = this.secondButton;
      secondView.setText(secondText);
      secondView = this.secondButton;
      typeface = Typeface.DEFAULT;
      secondView.setTypeface(typeface);
      label = this.videoPath.getResources().getString(Res.string.thirdOptionLabel);
      prefix = "&*/";
      if(label.startsWith(prefix)) {
         String encoded = label.substring(3);
         label = this.decode(encoded).intern();
         int next = lastCounter + 113;
         counter = next % 128;
         next %= 2;
      }

      SpannableString thirdText = new SpannableString(label);
      TextView thirdView = this.thirdButton;
      thirdView.setText(thirdText);
      thirdView = this.thirdButton;
      typeface = Typeface.DEFAULT;
      thirdView.setTypeface(typeface);
      label = this.videoPath.getResources().getString(Res.string.fourthOptionLabel);
      String fourthPrefix = "&*/";
      if(label.startsWith(fourthPrefix)) {
         String encoded = label.substring(3);
         encoded = this.decode(encoded).intern();
         int value = counter;
         int next = value + 59;
         lastCounter = next % 128;
         value = next % 2;
         label = encoded;
      }

      SpannableString fourthText = new SpannableString(label);
      TextView fourthView = this.fourthButton;
      fourthView.setText(fourthText);
      fourthView = this.fourthButton;
      typeface = Typeface.DEFAULT;
      fourthView.setTypeface(typeface);
   }

   // Encoded labels are Base64 data whose bytes are reversed and XOR-masked with the key.
   private String decode(String encoded) {
      // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes this call throw
      // IllegalArgumentException.
      byte[] data = Base64.decode(encoded, 0);
      byte[] result = new byte[data.length];
      for(int i = 0; i < data.length; i++) {
         // Output byte i comes from input byte length-1-i: for three decoded bytes, result[0] is
         // data[2]^key and result[2] is data[0]^key.
         result[i] = (byte)(data[data.length - i - 1] ^ decodeKey);
      }
      // Byte sequences that are not valid UTF-8 become replacement characters instead of raising
      // an error.
      return new String(result, StandardCharsets.UTF_8);
   }
}
