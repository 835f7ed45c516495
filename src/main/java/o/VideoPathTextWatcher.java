/*
 * Watches the screen's input field and refreshes its four option buttons on every edit. Each
 * change sets the input to bold and reloads all four labels from string resources with the default
 * typeface. Only the first and fourth labels are checked for the three-character marker and
 * decoded. The second and third are shown as stored. The trimmed input is then saved as the
 * screen's entered text; afterTextChanged, which TextWatcher calls after onTextChanged, writes it
 * again only when it is non-empty.
 */
package o;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

class VideoPathTextWatcher implements TextWatcher {
   /**
    * Same XOR key as the click listener, so a label decodes to the same text in both places.
    */
   private static byte decodeKey = -126;
   private static int counter = 1;
   private static int lastCounter = 0;
   final Button firstButton;
   final Button secondButton;
   final Button thirdButton;
   final Button fourthButton;
   final VideoPathScreen videoPath;

   VideoPathTextWatcher(VideoPathScreen screen, Button first, Button second, Button third, Button fourth) {
      this.videoPath = screen;
      this.firstButton = first;
      this.secondButton = second;
      this.thirdButton = third;
      this.fourthButton = fourth;
   }

   public void afterTextChanged(Editable editable) {
      // By this point onTextChanged has already stored the trimmed text, even when it is empty, so
      // this writes the same value again and only when it is non-empty.
      if(this.videoPath.inputField.getText().toString().trim().length() > 0) {
         this.videoPath.enteredText = this.videoPath.inputField.getText().toString().trim();
      }

   }

   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence text, int start, int before, int count) {
      TextView input = this.videoPath.inputField;
      // The input is set to bold on every change, while the buttons below are set to the default
      // typeface.
      Typeface typeface = Typeface.DEFAULT_BOLD;
      input.setTypeface(typeface);
      String label = this.videoPath.getResources().getString(Res.string.firstOptionLabel);
      String prefix = "&*/";
      if(label.startsWith(prefix)) {
         label = label.substring(3);
         label = this.decode(label).intern();
         int next = counter + 101;
         lastCounter = next % 128;
         next %= 2;
      }

      SpannableString firstText = new SpannableString(label);
      Button button = this.firstButton;
      button.setText(firstText);
      button = this.firstButton;
      typeface = Typeface.DEFAULT;
      button.setTypeface(typeface);
      // Unlike the first and fourth labels, the second and third get no marker check, so a marked
      // string here would be shown with its marker and encoding as stored.
      label = this.videoPath.getResources().getString(Res.string.secondOptionLabel);
      SpannableString secondText = new SpannableString(label);
      TextView secondView = this.secondButton;
      secondView.setText(secondText);
      TextView secondTyped = this.secondButton;
      typeface = Typeface.DEFAULT;
      secondTyped.setTypeface(typeface);
      label = this.videoPath.getResources().getString(Res.string.thirdOptionLabel);
      SpannableString thirdText = new SpannableString(label);
      TextView thirdView = this.thirdButton;
      thirdView.setText(thirdText);
      TextView thirdTyped = this.thirdButton;
      typeface = Typeface.DEFAULT;
      thirdTyped.setTypeface(typeface);
      label = this.videoPath.getResources().getString(Res.string.fourthOptionLabel);
      String fourthPrefix = "&*/";
      if(label.startsWith(fourthPrefix)) {
         label = label.substring(3);
         label = this.decode(label).intern();
      }

      SpannableString fourthText = new SpannableString(label);
      TextView fourthView = this.fourthButton;
      fourthView.setText(fourthText);
      fourthView = this.fourthButton;
      typeface = Typeface.DEFAULT;
      fourthView.setTypeface(typeface);
      // Stores the trimmed input unconditionally, so an emptied field leaves enteredText empty.
      this.videoPath.enteredText = this.videoPath.inputField.getText().toString().trim();
   }

   // Encoded labels are Base64 data whose bytes are reversed and XOR-masked with the key.
   private String decode(String encoded) {
      // Flag 0 is Base64.DEFAULT; output byte i is data[length-1-i] XOR the key, so the byte order
      // is reversed while the bytes are unmasked.
      byte[] data = Base64.decode(encoded, 0);
      byte[] result = new byte[data.length];
      for(int i = 0; i < data.length; i++) {
         result[i] = (byte)(data[data.length - i - 1] ^ decodeKey);
      }
      return new String(result, StandardCharsets.UTF_8);
   }
}
