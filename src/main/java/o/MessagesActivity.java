/*
 * Shows a user's messages in a list, loads them on a background thread and deletes the ones the
 * user checks. onCreate runs integrity checks, puts any SessionClient saved in the instance state
 * back into a static field of a class returned by ClassResolver, reads the username and builds the
 * adapter. It then calls setUpViews and starts a LoadMessagesTask. The delete button collects the
 * checked ids and runs a DeleteMessagesTask, which starts a fresh load when every deletion
 * succeeds. Both tasks share the loadTask field and pick between the shared dialog and their own
 * ProgressDialog using isTablet and loggedIn, so setUpViews must set these before any task runs.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagesActivity extends Activity {

	/**
	 * Holds the loaded messages and their checked states. It is passed to LoadMessagesTask through
	 * execute, read by the delete button through checkedMessageIds, and reused when a successful
	 * delete reloads the list.
	 */
	private MessageListAdapter adapter;
	/**
	 * Either task type is stored here. It is cleared when a task finishes or is cancelled.
	 */
	private AsyncTask<?, ?, ?> loadTask;
	/**
	 * Assigned by a reflective call near the end of setUpViews. When this and isTablet are both
	 * true, the tasks show and dismiss the shared dialog instead of a ProgressDialog.
	 */
	boolean loggedIn;
	/**
	 * Taken from the launching intent's "username" extra and sent with every getMessages and
	 * deleteMessage request.
	 */
	private String username;
	/**
	 * Made visible when the load returns at least one message and hidden otherwise, so deletion is
	 * offered only while there is something to delete.
	 */
	private Button deleteButton;
	/**
	 * Built by a reflective factory in setUpViews. It is shared by both tasks on the tablet path,
	 * so only one such dialog exists per activity.
	 */
	Dialog dialog;
	boolean isTablet;

	/**
	 * Fetches the message list off the UI thread. Failures come back as the result object, a
	 * MessageException or JSONException, instead of being thrown, and onPostExecute branches on
	 * the result's runtime type.
	 */
	class LoadMessagesTask extends AsyncTask<MessageListAdapter, Void, java.lang.Object> {
		/**
		 * Created lazily on the phone path and set back to null after each dismiss, so a later
		 * dismiss has nothing stale to close.
		 */
		private ProgressDialog progressDialog;
		/**
		 * Captured from the first execute argument in loadMessages and read again in onPostExecute
		 * on the UI thread.
		 */
		private MessageListAdapter adapter;

		private LoadMessagesTask() {
		}

		@Override
		protected java.lang.Object doInBackground(MessageListAdapter... adapters) {
			return loadMessages(adapters);
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				boolean accessTokenAvailable;
				try {
					// A reflective static method taking the Context reports whether a request can
					// be made. Unboxing its result means a null return would throw
					// NullPointerException here.
					accessTokenAvailable = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(62 - TextUtils.getCapsMode("", 0, 0),
							(ViewConfiguration.getTapTimeout() >> 16) + 4, (char) (44057 - TextUtils.lastIndexOf("", '0'))))
							.getMethod("MediaDescriptionCompat", Context.class).invoke(null, MessagesActivity.this);
				} catch (Throwable e) {
					// Method.invoke wraps whatever the target throws in InvocationTargetException.
					// The cause is rethrown so the original exception reaches the outer handler,
					// and the wrapper is rethrown only when it has no cause. The same pattern
					// follows every reflective call in this file.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Without access, the error_load text goes to the reflective three-argument write,
				// and cancel(true) makes AsyncTask call onCancelled instead of onPostExecute.
				// loadMessages also checks isCancelled before sending any request.
				if (!accessTokenAvailable) {
					String message = MessagesActivity.this.getResources().getString(R.string.error_load);
					try {
						((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 63,
								3 - TextUtils.indexOf("", '0', 0), (char) (44057 - MotionEvent.axisFromString(""))))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, MessagesActivity.this, message, true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
					return;
				}
				// Skips showing a dialog while the activity is finishing, so nothing is attached
				// to a window that is going away.
				if (!MessagesActivity.this.isFinishing()) {
					if (isTablet && loggedIn)
						dialog.show();
					else if (progressDialog == null) {
						try {
							progressDialog = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve(62
									- (ViewConfiguration.getTouchSlop() >> 8),
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
									(char) (44058 - ExpandableListView.getPackedPositionType(0L))))
									.getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
											AsyncTask.class)
									.invoke(null, MessagesActivity.this, R.string.progress_message,
											R.string.progress_message, this);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						progressDialog.show();
						// The dialog is not cancelable, so the back key cannot dismiss it. Only
						// onPostExecute or onCancelled close it.
						progressDialog.setCancelable(false);
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Mirrors the dialog choice made in onPreExecute. Clearing loadTask lets a later load
			// start.
			if (isTablet && loggedIn)
				dialog.dismiss();
			else if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			loadTask = null;
		}

		/**
		 * Runs on the background thread. If the task is cancelled or the response is null, the
		 * result is an empty list. Otherwise each object in the response's "messages" array is
		 * parsed into a Message, in array order. getJSONArray throws JSONException when the key is
		 * missing, and that exception is returned as the result.
		 */
		protected java.lang.Object loadMessages(MessageListAdapter... adapters) {
			try {
				adapter = adapters[0];
				List<Message> messages = new ArrayList<Message>();
				try {
					if (!isCancelled()) {
						// The API client is kept in a static field of a class resolved at runtime
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						// The client comes from a static field read with get(null). Any exception
						// other than the two caught below leaves through sneakyThrow unchanged.
						JSONObject result = ((SessionClient) ((java.lang.Class<?>) ClassResolver.resolve((zoomControlsTimeout
								< 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61, 4 - Drawable.resolveOpacity(0, 0),
								(char) (Color.argb(0, 0, 0, 0) + 44058))).getField("setHideOnContentScrollEnabled")
								.get(null)).getMessages(MessagesActivity.this, username);
						if (result != null) {
							JSONArray jsonMessages = result.getJSONArray("messages");
							for (int i = 0; i < jsonMessages.length(); i++) {
								messages.add(ChatMessageJson.fromJson(jsonMessages.getJSONObject(i)));
							}
						}
					}
				} catch (MessageException e) {
					// Returning the exception lets onPostExecute, which runs on the UI thread,
					// show its message to the user.
					return e; // return the exception as the result object
				} catch (JSONException e) {
					return e;
				}
				// The adapter is updated on the UI thread in onPostExecute, so a cancelled task
				// leaves the adapter's current contents untouched.
				return messages;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected void onPostExecute(java.lang.Object result) {
			try {
				// The dialog is dismissed before the result is examined, so it closes on success
				// and on every error branch.
				super.onPostExecute(result);
				if (isTablet && loggedIn) {
					if (!isFinishing())
						dialog.dismiss();
				} else {
					if (!isFinishing() && progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				// Each error branch shows the exception's message, clears loadTask and returns
				// without touching the adapter, so the previously shown list stays.
				if (result instanceof MessageException) {
					MessageException exception = (MessageException) result;
					String message = exception.getMessage();
					try {
						((java.lang.Class<?>) ClassResolver.resolve(62 - (ViewConfiguration.getTapTimeout() >> 16),
								(ViewConfiguration.getEdgeSlop() >> 16) + 4,
								(char) (TextUtils.indexOf("", '0', 0) + 44059)))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, MessagesActivity.this, message, true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					loadTask = null;
					return;
				}
				else if (result instanceof JSONException) {
					JSONException exception = (JSONException) result;
					String message = exception.getMessage();
					try {
						((java.lang.Class<?>) ClassResolver.resolve(MotionEvent.axisFromString("") + 63,
								(ViewConfiguration.getPressedStateDuration() >> 16) + 4,
								(char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, MessagesActivity.this, message, true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					loadTask = null;
					return;
				}
				// By this point result can only be the List returned by loadMessages, and it
				// replaces the adapter's contents.
				if (result instanceof List<?>) {
					adapter.setMessages((List<Message>) result);
				}
				ListView listView = findViewById(R.id.message_list);
				// With at least one message, the real adapter is attached and the delete button
				// shown. With zero messages, a single-row EmptyStateAdapter holding the
				// no_messages text is attached instead and the delete button is hidden. For
				// example, a "messages" array of length 0 gives one row of that text.
				if ((result instanceof List<?>) && result != null && ((List<?>) result).size() > 0) {
					listView.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					deleteButton.setVisibility(View.VISIBLE);
				} else {
					EmptyStateAdapter emptyStateAdapter = new EmptyStateAdapter(MessagesActivity.this);
					ArrayList<String> entryList = new ArrayList<String>();
					entryList.add(getString(R.string.no_messages));
					deleteButton.setVisibility(View.GONE);
					emptyStateAdapter.setItems(entryList);
					listView.setAdapter(emptyStateAdapter);
					emptyStateAdapter.notifyDataSetChanged();
				}
				loadTask = null;
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	}

	/**
	 * Deletes the given message ids one request at a time. The result is true when every request
	 * succeeds, the first unsuccessful response as a JSONObject, a MessageException, or false on
	 * the cancelled path.
	 */
	class DeleteMessagesTask extends AsyncTask<ArrayList<Long>, Void, java.lang.Object> {
		private ProgressDialog progressDialog;
		private ArrayList<Long> messageIds;

		private DeleteMessagesTask() {
		}

		@Override
		protected java.lang.Object doInBackground(ArrayList<Long>... ids) {
			return deleteMessages(ids);
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				boolean accessTokenAvailable;
				try {
					// This value only feeds the argument arithmetic for the resolver call below.
					long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
					accessTokenAvailable = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(61 - TextUtils.lastIndexOf("", '0'),
							52 - android.text.AndroidCharacter.getMirror('0'),
							(char) (44059 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
							.getMethod("MediaDescriptionCompat", Context.class).invoke(null, MessagesActivity.this);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!accessTokenAvailable) {
					String message = MessagesActivity.this.getResources().getString(R.string.error_load);
					try {
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						((java.lang.Class<?>) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
								: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62,
								4 - TextUtils.getOffsetBefore("", 0),
								(char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059)))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, MessagesActivity.this, message, true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
					return;
				}
				// On the phone path a new ProgressDialog is created for each delete run. Each task
				// instance owns its own dialog field.
				if (isTablet && loggedIn)
					dialog.show();
				else {
					try {
						progressDialog = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve(61
								- android.os.Process.getGidForName(""), View.combineMeasuredStates(0, 0) + 4,
								(char) (TextUtils.getOffsetAfter("", 0) + 44058)))
								.getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
										AsyncTask.class)
								.invoke(null, MessagesActivity.this, R.string.progress_message,
										R.string.progress_message, this);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					progressDialog.show();
					progressDialog.setCancelable(false);
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (isTablet && loggedIn)
				dialog.dismiss();
			else if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			// Clears the shared loadTask field, the same field a LoadMessagesTask clears.
			loadTask = null;
		}

		/**
		 * Requests run in list order and stop at the first response whose "result" is not
		 * "success". For example, with ids [5, 7, 9], if 7 fails, 5 stays deleted, 9 is never
		 * requested, and 7's response is returned. An empty list sends nothing and returns true,
		 * which triggers a reload.
		 */
		protected java.lang.Object deleteMessages(ArrayList<Long>... ids) {
			messageIds = ids[0];
			JSONObject result = null;
			try {
				if (!isCancelled()) {
					for (long id : messageIds) {
						result = ((SessionClient) ((java.lang.Class<?>) ClassResolver.resolve(62
								- (ViewConfiguration.getWindowTouchSlop() >> 8),
								android.text.AndroidCharacter.getMirror('0') - 44,
								(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058)))
								.getField("setHideOnContentScrollEnabled").get(null))
								.deleteMessage(MessagesActivity.this, username, id);
						if (result == null) {
							// A null response becomes a MessageException, which the catch below
							// returns as the result.
							throw new MessageException("Null response returned", null);
						} else {
							if (!result.getString("result").equals("success")) {
								return result;
							}
						}
					}
				} else {
					Log.e("Messages", "doInBackground method should not have executed this code path.");
					// The Boolean branch in onPostExecute acts only on true, so false leads to
					// nothing beyond closing the dialog.
					return false;
				}
			} catch (MessageException e) {
				return e;
			} catch (JSONException e) {
				// A JSONException, such as a missing "result" key, is wrapped together with the
				// last response text when there is one. This gives the UI a single error type to
				// show.
				return new MessageException(e.getMessage(), (result != null ? result.toString() : null));
			} catch (Exception e) {
				return new MessageException(e.getMessage(), (result != null ? result.toString() : null));
			}
			return true;
		}

		@Override
		protected void onPostExecute(java.lang.Object result) {
			try {
				super.onPostExecute(result);
				if (isTablet && loggedIn) {
					if (!isFinishing())
						dialog.dismiss();
				} else {
					if (!isFinishing() && progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				// A null result shows a fixed generic message through the reflective write.
				if (result == null) {
					Log.e("Messages", "Result from deleteMessage request was null.");
					try {
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						((java.lang.Class<?>) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
								: packedPositionForGroup == 0L ? 0 : 1) + 62,
								4 - (ViewConfiguration.getEdgeSlop() >> 16),
								(char) (44058 - View.MeasureSpec.makeMeasureSpec(0, 0))))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, MessagesActivity.this,
										"An unknown error occurred while deleting messages. Please try again.", true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					loadTask = null;
					return;
				}
				else if ((result instanceof Boolean)) {
					// Once every deletion has succeeded, the list is reloaded into the activity's
					// adapter so the removed rows disappear. The new task takes over loadTask.
					if ((Boolean) result == true) {
						loadTask = new LoadMessagesTask().execute(adapter);
						return;
					}
				}
				else if (result instanceof MessageException) {
					String message = ((MessageException) result).getMessage();
					try {
						((java.lang.Class<?>) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 62,
								4 - Gravity.getAbsoluteGravity(0, 0), (char) (44058 - TextUtils.indexOf("", "", 0))))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, MessagesActivity.this, message, true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					loadTask = null;
					return;
				}
				else if (result instanceof JSONObject) {
					// An unsuccessful response is logged in full for diagnosis, while the user
					// sees only the generic message.
					Log.e("Messages", "Result from deleteMessage request was unsuccessful.");
					Log.e("Messages", "result: " + ((JSONObject) result).toString());
					try {
						float minVolume = AudioTrack.getMinVolume();
						((java.lang.Class<?>) ClassResolver.resolve(62 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
								TextUtils.indexOf("", '0', 0, 0) + 5,
								(char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
								.getMethod("write", Activity.class, String.class, boolean.class)
								.invoke(null, MessagesActivity.this,
										"An unknown error occurred while deleting messages. Please try again.", true);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					loadTask = null;
					return;
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Report a mismatch between the expected and the actual check values
			Context baseContext = getBaseContext();
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// The integrity checks run before super.onCreate. When a check's expected and
				// actual values differ, the report is first stored and then dispatched under the
				// same key.
				CheckResult checkResult = IntegrityChecks.verifyContext(applicationContext, -2132695264);
				int expected = checkResult.expected();
				int actual = checkResult.actual();
				if (actual != expected) {
					CheckReport report = new CheckReport(actual, expected, 512);
					CheckReporter.store(-2132695264, report);
					CheckReporter.dispatch(-2132695264, report);
				}
			}
			Context entriesBaseContext = getBaseContext();
			Context entriesContext = entriesBaseContext != null ? entriesBaseContext.getApplicationContext() : null;
			if (entriesContext != null) {
				// The entries check takes the number of files in the app's private directory. On a
				// mismatch, both entry lists are joined into parenthesised, comma-separated
				// strings. For example, [a, b] becomes "(a, b)", and a null list becomes "()".
				ListCheckResult entries = IntegrityChecks.verifyEntries(entriesContext, entriesContext.fileList().length);
				int expected = entries.expected();
				int actual = entries.actual();
				if (actual != expected) {
					List<String> details = new ArrayList<>();
					String expectedList = "";
					if (entries.expectedEntries() != null) {
						Iterator<?> iterator = entries.expectedEntries().iterator();
						while (iterator.hasNext()) {
							expectedList = expectedList + (String) iterator.next();
							if (iterator.hasNext()) {
								expectedList = expectedList + ", ";
							}
						}
					}
					details.add("(" + expectedList + ")");
					String actualList = "";
					if (entries.actualEntries() != null) {
						Iterator<?> iterator = entries.actualEntries().iterator();
						while (iterator.hasNext()) {
							actualList = actualList + (String) iterator.next();
							if (iterator.hasNext()) {
								actualList = actualList + ", ";
							}
						}
					}
					details.add("(" + actualList + ")");
					CheckReport report = new CheckReport(actual, expected, 8, details);
					CheckReporter.store(-2132695264, report);
					CheckReporter.dispatch(-2132695264, report);
				}
			}
			super.onCreate(savedInstanceState);
			// Restores the client saved by onSaveInstanceState into the static field, so a
			// recreated activity keeps its session before the first load reads that field.
			if (savedInstanceState != null && savedInstanceState.containsKey(Keys.SERIALIZABLE_EXTRA)) {
				SessionClient extra = (SessionClient) savedInstanceState.getSerializable(Keys.SERIALIZABLE_EXTRA);
				((java.lang.Class<?>) ClassResolver.resolve(62 - ExpandableListView.getPackedPositionGroup(0L),
						(ViewConfiguration.getPressedStateDuration() >> 16) + 4,
						(char) (TextUtils.indexOf("", '0', 0, 0) + 44059)))
						.getField("setHideOnContentScrollEnabled").set(null, extra);
			}
			// The launching intent must carry extras. Bundle.getString returns null when
			// "username" is absent.
			username = getIntent().getExtras().getString("username");
			adapter = new MessageListAdapter(this);
			setUpViews();
			// A new activity instance has no task yet, so the first load starts here, after
			// setUpViews has set the fields that onPreExecute reads.
			if (loadTask == null) {
				loadTask = new LoadMessagesTask().execute(adapter);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		try {
			super.onSaveInstanceState(savedInstanceState);
			// Copies the client out of the static field into the bundle under the key onCreate
			// restores from. The cast requires the stored object to be Serializable.
			java.lang.Object extra = ((java.lang.Class<?>) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 63,
					3 - TextUtils.indexOf("", '0', 0), (char) (44058 - View.combineMeasuredStates(0, 0))))
					.getField("setHideOnContentScrollEnabled").get(null);
			savedInstanceState.putSerializable(Keys.SERIALIZABLE_EXTRA, (Serializable) extra);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setUpViews() {
		try {
			// requestWindowFeature has to run before setContentView adds content, so these two
			// calls must keep this order.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_messages);

			deleteButton = findViewById(R.id.delete_button);

			((Button) findViewById(R.id.button_back)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});

			((Button) findViewById(R.id.button_first)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target
					// activity forward instead of stacking a new one. The same flag is used by the
					// other navigation buttons.
					startActivity(new Intent(MessagesActivity.this, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});

			((Button) findViewById(R.id.button_second)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MessagesActivity.this, ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});

			final Activity activity = this;
			((Button) findViewById(R.id.button_third)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(activity, HelpActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});

			// Only one extra button is set up. has_logo takes precedence, then
			// use_alternate_layout picks the fourth button, and otherwise delete-all wins over the
			// SMS button when both flags are set.
			if (Boolean.valueOf(getResources().getBoolean(R.bool.has_logo))) {
				final Button logoButton = findViewById(R.id.button_logo);
				logoButton.setVisibility(View.VISIBLE);

				logoButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							String api = MessagesActivity.this.getResources().getString(R.string.logo_text);
							int registrationTargetId;
							try {
								float maxVolume = AudioTrack.getMaxVolume();
								// A reflective static method maps the logo_text string to an
								// integer id. That id selects the AccessRecord and is passed on to
								// the detail screen.
								registrationTargetId = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(62 - Color.red(0),
										3 - android.os.Process.getGidForName(""),
										(char) (44059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
										.getMethod("MediaMetadataCompat", String.class).invoke(null, api);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							AccessRecord record = AccessManager.instance().getInfo(registrationTargetId);
							// Inside this branch has_logo is true, so requiresUserName is always
							// true here.
							boolean requiresUserName = MessagesActivity.this.getResources().getBoolean(R.bool.has_logo);
							String displayName = record.getIdentifier();
							String profileImageUrl = record.getToken();
							boolean promptForACert = true;

							boolean passed;
							try {
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								passed = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((complexToFraction > 0.0F ? 1
										: complexToFraction == 0.0F ? 0 : -1) + 62, Color.rgb(0, 0, 0) + 16777220,
										(char) (44057 - ImageFormat.getBitsPerPixel(0))))
										.getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class,
												boolean.class, String.class, String.class)
										.invoke(null, MessagesActivity.this, promptForACert, requiresUserName, displayName,
												profileImageUrl);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}

							// The detail screen opens only when the reflective check passed and
							// the record has a non-empty display name. NO_HISTORY keeps it out of
							// the back stack.
							if (passed && !TextUtils.isEmpty(record.getDisplayName())) {
								Intent i = new Intent(MessagesActivity.this, MessageDetailActivity.class);
								i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
								i.putExtra("MultiThiredParySsoApiPositionArg", registrationTargetId);
								startActivity(i);
							}
						} catch (Throwable t) {
							throw sneakyThrow(t);
						}
					}
				});
			} else {
				Button fourthButton = findViewById(R.id.button_fourth);

				if (Boolean.valueOf(getResources().getBoolean(R.bool.use_alternate_layout))) {
					fourthButton.setVisibility(View.VISIBLE);
					fourthButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							startActivity(new Intent(MessagesActivity.this, AlternateActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						}
					});
				} else {
					Button smsButton = findViewById(R.id.button_cache);
					boolean showSmsButton = Boolean.valueOf(getResources().getBoolean(R.bool.show_sms_button));
					boolean showDeleteAllButton = Boolean.valueOf(getResources().getBoolean(R.bool.show_delete_all));
					Button deleteAllButton = findViewById(R.id.button_delete_all);

					if (showDeleteAllButton) {
						deleteAllButton.setVisibility(View.VISIBLE);

						deleteAllButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								try {
									// show_delete_all is true whenever this listener exists,
									// because the listener is attached only in that branch.
									boolean showButton = MessagesActivity.this.getResources().getBoolean(R.bool.show_delete_all);
									String connectErrorMessage = MessagesActivity.this.getResources().getString(R.string.delete_all_title);
									String nonConnectErrorMessage = MessagesActivity.this.getResources().getString(R.string.delete_all_message);
									boolean result;
									try {
										result = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(62
												- TextUtils.getOffsetAfter("", 0),
												View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
												(char) (44058 - View.getDefaultSize(0, 0))))
												.getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class,
														boolean.class, String.class, String.class)
												.invoke(null, MessagesActivity.this, true, showButton, connectErrorMessage,
														nonConnectErrorMessage);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									if (result) {
										Intent i = new Intent(MessagesActivity.this, MessageDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
										MessagesActivity.this.startActivity(i);
									}
								} catch (Throwable t) {
									throw sneakyThrow(t);
								}
							}
						});
					} else if (showSmsButton) {
						smsButton.setVisibility(View.VISIBLE);

						smsButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// With use_filters set, PremiumActivity opens. Otherwise
								// LoginActivity opens only when isLoggedIn returns true, and the
								// click does nothing if it returns false.
								SecretManager connectionManager = new SecretManager(MessagesActivity.this);
								if (MessagesActivity.this.getResources().getBoolean(R.bool.use_filters)) {
									startActivity(new Intent(MessagesActivity.this, PremiumActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
								} else if (connectionManager.isLoggedIn()) {
									startActivity(new Intent(MessagesActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
								}
							}
						});
					}
				}
			}

			((Button) findViewById(R.id.delete_button)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						ArrayList<Long> messageIds;
						try {
							// Any exception while collecting the ids is logged and shown as the
							// generic error, and no task starts. An empty selection still starts a
							// task, and that task reloads the list.
							messageIds = checkedMessageIds(adapter);
						} catch (Exception e) {
							Log.e("Messages", "Exception thrown: " + e.getMessage());
							try {
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								((java.lang.Class<?>) ClassResolver.resolve(62 - (ViewConfiguration.getLongPressTimeout() >> 16),
										5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
										(char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44057)))
										.getMethod("write", Activity.class, String.class, boolean.class)
										.invoke(null, MessagesActivity.this,
												"An unknown error occurred while deleting messages. Please try again.", true);
							} catch (Throwable e3) {
								Throwable cause = e3.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e3;
							}
							return;
						}
						loadTask = new DeleteMessagesTask().execute(messageIds);
					} catch (Throwable t) {
						throw sneakyThrow(t);
					}
				}
			});

			if (Boolean.valueOf(getResources().getBoolean(R.bool.show_header))) {
				LinearLayout header = findViewById(R.id.header_layout);
				header.setVisibility(View.VISIBLE);
			}

			try {
				// This write overload takes only the Activity and returns a Boolean, unlike the
				// three-argument write used to show errors.
				loggedIn = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 62,
						4 - Color.blue(0), (char) (Color.argb(0, 0, 0, 0) + 44058)))
						.getMethod("write", Activity.class).invoke(null, this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			isTablet = Boolean.valueOf(getResources().getBoolean(R.bool.is_tablet));
			try {
				// Assigned last, after isTablet and loggedIn, and before onCreate starts the first
				// load, so onPreExecute never sees this dialog unset on the tablet path.
				dialog = (Dialog) ((java.lang.Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 63,
						TextUtils.indexOf("", '0', 0, 0) + 5,
						(char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44058)))
						.getMethod("MediaSessionCompat$Token", Context.class).invoke(null, this);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/** The ids of the checked messages, in list order: the ones the delete button deletes. */
	static ArrayList<Long> checkedMessageIds(MessageListAdapter adapter) {
		// Position i of the checked states must match item i of the adapter, and each item must be
		// a Message. For example, states [true, false, true] give the ids of items 0 and 2. A null
		// state would throw when unboxed.
		List<Boolean> checkedStates = adapter.getCheckedStates();
		ArrayList<Long> messageIds = new ArrayList<Long>();
		for (int index = 0; index < checkedStates.size(); index++) {
			if (checkedStates.get(index)) {
				messageIds.add(((Message) adapter.getItem(index)).getId());
			}
		}
		return messageIds;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Report a mismatch between the expected and the actual check values
			Context baseContext = getBaseContext();
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// Same report pattern as in onCreate, but under its own key and with the request
				// code passed to the entries check.
				CheckResult checkResult = IntegrityChecks.verifyContextState(applicationContext, 0);
				int expected = checkResult.expected();
				int actual = checkResult.actual();
				if (actual != expected) {
					CheckReport report = new CheckReport(actual, expected, 4);
					CheckReporter.store(-1037155143, report);
					CheckReporter.dispatch(-1037155143, report);
				}
			}
			Context entriesBaseContext = getBaseContext();
			Context entriesContext = entriesBaseContext != null ? entriesBaseContext.getApplicationContext() : null;
			if (entriesContext != null) {
				ListCheckResult entries = IntegrityChecks.verifyEntries(entriesContext, requestCode);
				int expected = entries.expected();
				int actual = entries.actual();
				if (actual != expected) {
					List<String> details = new ArrayList<>();
					String expectedList = "";
					if (entries.expectedEntries() != null) {
						Iterator<?> iterator = entries.expectedEntries().iterator();
						while (iterator.hasNext()) {
							expectedList = expectedList + (String) iterator.next();
							if (iterator.hasNext()) {
								expectedList = expectedList + ", ";
							}
						}
					}
					details.add("(" + expectedList + ")");
					String actualList = "";
					if (entries.actualEntries() != null) {
						Iterator<?> iterator = entries.actualEntries().iterator();
						while (iterator.hasNext()) {
							actualList = actualList + (String) iterator.next();
							if (iterator.hasNext()) {
								actualList = actualList + ", ";
							}
						}
					}
					details.add("(" + actualList + ")");
					CheckReport report = new CheckReport(actual, expected, 8, details);
					CheckReporter.store(-1037155143, report);
					CheckReporter.dispatch(-1037155143, report);
				}
			}
			// The runtime check needs no Context, so it runs even when no application context is
			// available. Its single detail string is reported on a mismatch.
			CheckResult runtimeResult = IntegrityChecks.verifyRuntime(0);
			int expected = runtimeResult.expected();
			int actual = runtimeResult.actual();
			if (actual != expected) {
				List<String> details = new ArrayList<>();
				details.add(runtimeResult.details());
				CheckReport report = new CheckReport(actual, expected, 16, details);
				CheckReporter.store(-1037155143, report);
				CheckReporter.dispatch(-1037155143, report);
			}
			super.onActivityResult(requestCode, resultCode, data);
			// On RESULT_OK the returned intent must carry a SessionClient extra, which replaces
			// the static client used by later loads and deletes.
			if (resultCode == RESULT_OK) {
				SessionClient extra = (SessionClient) data.getExtras().getSerializable(Keys.SERIALIZABLE_EXTRA);
				float maxVolume = AudioTrack.getMaxVolume();
				float length = PointF.length(0.0F, 0.0F);
				((java.lang.Class<?>) ClassResolver.resolve(63 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
						TextUtils.getCapsMode("", 0, 0) + 4,
						(char) (44058 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
						.getField("setHideOnContentScrollEnabled").set(null, extra);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forces portrait orientation after any configuration change delivered to this activity.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so it performs no check, and the original
		// throwable propagates as it is. The RuntimeException return type lets callers write
		// "throw sneakyThrow(t)", so the compiler treats that path as ending there.
		throw (T) thrown;
	}
}
