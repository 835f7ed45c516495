/*
 * Shows a list of survey messages where each row has a title, a text whose first "<...>" part is
 * coloured and underlined as a link, and a checkbox whose state is kept by position in
 * checkedStates. setSurveys must store a non-empty list before rows are built, because getView
 * reads checkedStates by position. Tapping the link either opens WebViewActivity with the URL cut
 * out of the text, or, for type "SURVEY_CODE", runs LoadSurveyTask to fetch SurveyDetails in the
 * background through Send_it.surveyRepository. Back on the main thread, the task compares the
 * survey's start and end dates with now and opens SurveyActivity or SurveyClosedActivity. Fields
 * such as url, textView, checkBox, dialog and surveyDetails are shared by every row and task, and
 * each new call overwrites them.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import o.SurveyClosedActivity;
import o.SurveyDetails;
import o.SurveyMessage;

public class SurveyAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    /**
     * Holds the LoadSurveyTask started by a "SURVEY_CODE" link and is set back to null when that
     * task finishes or is cancelled.
     */
    private AsyncTask<?,?,?> loadTask = null;
    private SurveyDetails surveyDetails;
    /**
     * Both are set in onPreExecute. Only when both are true is the Send_it wait dialog used
     * instead of a ProgressDialog, and the same test later picks which one to dismiss.
     */
    boolean isTablet, isReady;
    Dialog dialog;
    String url;
    Activity activity;
    TextView textView;
    CheckBox checkBox;
    String text;
    ProgressDialog progressDialog;

    List<SurveyMessage> surveys;
    /**
     * Holds one entry per survey at the same index as surveys. It is rebuilt as all false each
     * time setSurveys stores a list.
     */
    List<Boolean> checkedStates;


    public SurveyAdapter(Context context) {
        this.context = context;
        // The context must be an Activity or this cast throws ClassCastException. LoadSurveyTask
        // uses activity for its alerts and dialogs.
        activity = (Activity) context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setSurveys(List<SurveyMessage> surveys) {
        // A null or empty list is ignored, so the earlier surveys and checked states stay. A list
        // of 3 items gives checkedStates [false, false, false].
        if (surveys != null && surveys.size() != 0) {
            this.surveys = surveys;
            checkedStates = new ArrayList<>();
            for (int i = 0; i < this.surveys.size(); i++) {
                checkedStates.add(false);
            }
        }
    }

    public List<Boolean> getCheckedStates() {
        // Returns the adapter's own list object, so changes from the checkboxes are visible to the
        // caller through it.
        return checkedStates;
    }

    @Override
    public int getCount() {
        if (surveys == null) {
            return 0;
        } else {
            return surveys.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (surveys == null) {
            return null;
        } else {
            return surveys.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        if (surveys == null) {
            return 0;
        } else {
            // The row position doubles as its id.
            return position;
        }
    }

    /**
     * All checkboxes share this one listener. It finds its row through the Integer tag set in
     * getView, so the tag must be set before setChecked fires it.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            Integer pos = (Integer) compoundButton.getTag();
            checkedStates.set(pos, isChecked);
        }
    };

    @Override
    public View getView(int position, final View convertView, final ViewGroup parent) {
        // A recycled row view is reused, and every view and listener in it is set again below for
        // the new position.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_survey, parent, false);
        }

        final SurveyMessage survey = (SurveyMessage) getItem(position);

        // getCount is non-zero only after setSurveys stored a list, and that call also built
        // checkedStates, so every position shown here has an entry.
        Boolean checkedState = checkedStates.get(position);

        TextView nameText = view.findViewById(R.id.text);
        nameText.setText(survey.getTitle().toString());

        // This field points at the last row built. The click handlers read the clicked view they
        // receive, not this field.
        textView = view.findViewById(R.id.link);

        try {
            textView.setTag(position);

            text = survey.getText();
            // The link is written between '<' and '>' inside the text
            int linkStart = text.indexOf("<");
            // Both indexes are the first occurrence in the whole text. The span runs to linkEnd +
            // 1 because setSpan's end is exclusive, so for "Go <abc>" it covers indexes 3 to 8,
            // brackets included.
            int linkEnd = text.indexOf(">");

            Spannable span = new SpannableString(text);
            if (linkStart >= 0 && linkEnd >= 0) {

                span.setSpan(new ForegroundColorSpan(Color.BLUE), linkStart, linkEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                span.setSpan(new UnderlineSpan(), linkStart, linkEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured from getView, so a click acts on the survey this row
                    // was last built for. A null type and any type other than "SURVEY_CODE" take
                    // the same web-link path.
                    if (surveys.get(position).getType() == null) {
                    // The clicked view holds the span set below, so this is the survey text with
                    // its brackets.
                    String linkedUrl = ((TextView)view).getText().toString().trim();
                    try {
                        // If either bracket is missing, substring gets a -1 index and throws. The
                        // catch then only logs, and nothing opens.
                        String url = linkedUrl.substring(linkedUrl.indexOf("<") + 1, linkedUrl.indexOf(">"));
                        SurveyAdapter.this.url = url.trim();
                        if(!linkedUrl.contains("http"))
                        {
                            SurveyAdapter.this.url = "https://"+ SurveyAdapter.this.url;
                        }
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", SurveyAdapter.this.url);
                        intent.putExtra("title", SurveyAdapter.this.context.getResources().getString(R.string.survey));
                        SurveyAdapter.this.context.startActivity(intent);

                    } catch (Exception e) {
                        Log.e("Exception", "Exception" + e);
                    }
                       }

                    else if (surveys.get(position).getType().equals("SURVEY_CODE"))
                        loadTask = new LoadSurveyTask(surveys.get(position).getLink(),surveys.get(position)).execute();

                    else
                       {
                           // Handles every type other than null and "SURVEY_CODE" with the same
                           // link parsing and WebViewActivity launch as the null-type branch.
                           String linkedUrl = ((TextView)view).getText().toString().trim();
                           try {
                               String url = linkedUrl.substring(linkedUrl.indexOf("<") + 1, linkedUrl.indexOf(">"));
                               SurveyAdapter.this.url = url.trim();
                               if(!linkedUrl.contains("http"))
                               {
                                   SurveyAdapter.this.url = "https://"+ SurveyAdapter.this.url;
                               }
                               Intent intent = new Intent(context, WebViewActivity.class);
                               intent.putExtra("url", SurveyAdapter.this.url);
                               intent.putExtra("title", SurveyAdapter.this.context.getResources().getString(R.string.survey));
                               SurveyAdapter.this.context.startActivity(intent);

                           } catch (Exception e) {
                               Log.e("Exception", "Exception" + e);
                           }
                       }
                }
            });

            textView.setText(span);

        }catch(Exception e){
            // Any exception while building the link, such as a null text, leaves the row with
            // empty link text and no click handler.
            textView.setText("");
            textView.setOnClickListener(null);
        }

        checkBox = view.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(checkedListener);
        // The tag is set before setChecked so that the listener fired by setChecked writes to this
        // row's index, not to the index the recycled view last showed.
        checkBox.setTag(position);
        checkBox.setChecked(checkedState);

        return view;
    }

    /**
     * Fetches the details for one survey code off the main thread and then opens the matching
     * screen. The survey passed in replaces the default SurveyMessage and is forwarded to
     * SurveyActivity.
     */
    class LoadSurveyTask extends AsyncTask<Void, Void, Object> {
        String surveyCode;
        SurveyMessage survey = new SurveyMessage();

        public LoadSurveyTask(String surveyCode, SurveyMessage survey) {

            this.surveyCode = surveyCode;
            this.survey = survey;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When Send_it.isInternetConnected returns false, the task shows an alert and asks to
            // cancel itself. The code below still runs in this call.
            if (!Send_it.isInternetConnected(context)) {
                Send_it.showAlert_MessageWithFinish(activity, context.getResources().getString(R.string.survey_message), true);
                this.cancel(true);
            }
            isReady = Send_it.checkPlayServices(activity);
            isTablet = activity.getResources().getBoolean(R.bool.is_tablet);
            dialog = Send_it.showWaitDialog(activity);

            if (isTablet && isReady) {
                dialog.show();
            } else {
                progressDialog = new ProgressDialog(context);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Loading..");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Uses the same isTablet && isReady test as onPreExecute to dismiss the dialog that
            // was shown.
            loadTask = null;
            if (isTablet && isReady) {
                dialog.dismiss();
            } else {
                progressDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {

            // The result is either the fetched SurveyDetails or the caught exception object, and
            // onPostExecute tells them apart with instanceof.
            return loadSurvey();
        }

        protected Object loadSurvey() {
            try {
                SurveyRepository surveyRepository = null;

                surveyRepository = Send_it.surveyRepository;

                // surveyDetails is an adapter field. An IOException is returned like the other
                // exceptions, so a value stored by an earlier load is not returned.
                surveyDetails = surveyRepository.fetchSurvey(context.getApplicationContext(), surveyCode);

            } catch (IOException e) {

                e.printStackTrace();
                return e;
            } catch (SurveyException e) {
                e.printStackTrace();
                return e;

            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }


            return surveyDetails;
        }


        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);

            // The wait UI is closed before any new screen or alert is shown.
            loadTask = null;
            if (isTablet && isReady) {
                dialog.dismiss();
            } else {
                progressDialog.dismiss();
            }

            // A SurveyException opens the closed screen titled "Not Available". Any other
            // exception shows its message in an alert.
            if (object instanceof SurveyException) {
                Intent intent = new Intent(context, SurveyClosedActivity.class);
                intent.putExtra("surveyTitle","Not Available");
                context.startActivity(intent);

            } else if (object instanceof Exception) {
                Send_it.showAlert_MessageWithFinish(activity, ((Exception) object).getMessage(), false);

            } else {

                // A null details object with no exception opens nothing.
                if (surveyDetails != null) {

                    // The pattern has no zone field, and convertDate sets this same instance to
                    // the default time zone, so every parse and format below uses local time.
                    SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

                    if (surveyDetails.getStartDate() != null) {

                        try {
                            Date startTestDate, endTestDate;
                            // If the end date cannot be parsed, convertDate returns "" and the
                            // parse throws ParseException. The catch below only prints it, so no
                            // screen opens.
                            startTestDate = dateFormatGmt.parse(convertDate(surveyDetails.getStartDate(), dateFormatGmt));
                            String startTestDateStrGmt = dateFormatGmt.format(startTestDate);

                            endTestDate = dateFormatGmt.parse(convertDate(surveyDetails.getEndDate(), dateFormatGmt));
                            String endTestDateStrGmt = dateFormatGmt.format(endTestDate);

                            Date currentDate = new Date();
                            String currentDateStr = dateFormatGmt.format(currentDate);

                            // Because && binds tighter than ||, this reads as "start is after now,
                            // OR (end is before now AND end is not equal to now)": the closed
                            // screen opens for a survey that has not started or has ended, and
                            // SurveyActivity opens while now lies from start to end.
                            if (dateFormatGmt.parse(startTestDateStrGmt).after(dateFormatGmt.parse(currentDateStr))
                                    || dateFormatGmt.parse(endTestDateStrGmt).before(dateFormatGmt.parse(currentDateStr))
                                    && !dateFormatGmt.parse(endTestDateStrGmt).equals(dateFormatGmt.parse(currentDateStr))) {

                                Intent intent = new Intent(context, SurveyClosedActivity.class);
                                intent.putExtra("surveyTitle",surveyDetails.getTitle());
                                context.startActivity(intent);

                            } else {

                                Intent intent = new Intent(context, SurveyActivity.class);
                                intent.putExtra("surveyDetails", surveyDetails);
                                intent.putExtra("surveyMessage",survey);
                                // Tells SurveyActivity that it was opened from this list rather
                                // than from an account screen.
                                intent.putExtra("fromAccount", false);
                                context.startActivity(intent);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            // The start date is null in this branch, so only the end date is
                            // converted and compared.
                            Date endTestDate = dateFormatGmt.parse(convertDate(surveyDetails.getEndDate(), dateFormatGmt));
                            String endTestDateStrGmt = dateFormatGmt.format(endTestDate);

                            Date currentDate = new Date();
                            String currentDateStr = dateFormatGmt.format(currentDate);

                            // With no start date, the closed screen opens only when the end is
                            // strictly before now. An end at or after now opens SurveyActivity.
                            if (dateFormatGmt.parse(endTestDateStrGmt).before(dateFormatGmt.parse(currentDateStr)) && !dateFormatGmt.parse(endTestDateStrGmt).equals(dateFormatGmt.parse(currentDateStr))) {

                                Intent intent = new Intent(context, SurveyClosedActivity.class);
                                intent.putExtra("surveyTitle",surveyDetails.getTitle());
                                context.startActivity(intent);
                            } else {

                                Intent intent = new Intent(context, SurveyActivity.class);
                                intent.putExtra("surveyDetails", surveyDetails);
                                intent.putExtra("surveyMessage", survey);
                                intent.putExtra("fromAccount", false);
                                context.startActivity(intent);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    // Re-formats the date in the default time zone; returns an empty string if it cannot be parsed
    private String convertDate(String postedDate, SimpleDateFormat inputFormat) {

        // This changes the zone of the caller's shared format object, and the change lasts for all
        // of its later calls.
        inputFormat.setTimeZone(TimeZone.getDefault());

        Date postedFullDate = null;
        try {
            postedFullDate = inputFormat.parse(postedDate);
            // The value is round-tripped through the pattern. Because DateFormat.parse(String)
            // need not use the whole text, characters after the milliseconds are dropped from the
            // result.
            postedDate = inputFormat.format(postedFullDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // The caller's next parse of this empty string throws ParseException.
            postedDate = "";
        }
        return postedDate;
    }
}
