/*
 * Holds general-purpose state whose two Object fields and one flag take a different role for each
 * constructor, and each method casts them to the types it needs. The roles cover: loading
 * categories and items from a bundled JSON asset into two maps; attaching, restoring and saving a
 * SavedStateRegistry bound to a lifecycle owner; queuing PendingCallbacks and draining them;
 * registering activity lifecycle callbacks; reporting an ad error at most once; and cancelling a
 * list of Cancellables. If a method is called on an instance built by a constructor meant for
 * another role, its casts throw ClassCastException.
 */
package app.lifecycle;

import tasks.CallbackEvent;
import tasks.PendingCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.U5;
import com.google.android.gms.internal.ads.V5;
import com.google.android.gms.internal.ads.Yo;
import com.google.android.gms.internal.ads.Zd;
import com.google.android.gms.internal.ads.Zo;
import com.google.android.gms.internal.ads.bB;
import com.google.android.gms.internal.ads.gz;
import com.google.android.gms.internal.ads.q4;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.u6;
import com.google.android.gms.internal.ads.xu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import ads.AdError;
import ads.AdsConfig;

import work.Cancellable;

import model.Category;
import model.TextItem;

import collection.MapIterator;
import collection.SavedStateMap;

import checks.Checks;

import util.Logs;
import util.Threads;

import jobs.Loader;

import internal.BaseClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// The meaning of the shared fields depends on the constructor used.
public final class ComponentState implements gz {
   /**
    * Which constructor ran decides these fields. Default: both are HashMaps. SavedStateOwner:
    * owner is the owner and registry a SavedStateRegistry. Cases 2 and 5: owner is a plain lock
    * object. Case 10: owner is the lock and registry the list that cancelAll empties.
    */
   public Object registry;
   public Object owner;
   /**
    * Its meaning depends on the role: the first error was delivered, a category was loaded, the
    * registry was attached, the queue is being drained, lifecycle callbacks were registered, or
    * cancelAll ran.
    */
   public boolean ready;


   /**
    * Reads assets/data.json line by line into one buffer, and throws IOException if the asset
    * cannot be opened.
    */
   public static StringBuffer readAssetJson(Context context) throws IOException {
      InputStream is = context.getAssets().open("data.json");
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader br = new BufferedReader(isr);

      StringBuffer sb = new StringBuffer();
      String inputLine;
      // Lines are joined with no separator, which is harmless for JSON because newlines between
      // tokens are only whitespace.
      while((inputLine = br.readLine()) != null) {
         sb.append(inputLine);
      }
      is.close();
      return sb;
   }

   /**
    * Locks on registry and treats owner as the client; it disconnects and then nulls owner, so a
    * second call finds null and does nothing.
    */
   public static void release(ComponentState state) {
      synchronized(state.registry) {
         BaseClient client = (u6)state.owner;
         if (client != null) {
            client.disconnect();
            state.owner = null;
            // Pushes this thread's queued binder commands to the kernel right after the
            // disconnect.
            Binder.flushPendingCommands();
         }
      }
   }

   /**
    * Uses the case-10 layout, with owner as the lock and registry as an ArrayList of Cancellables.
    */
   public void cancelAll() {
      synchronized(this.owner) {
         this.ready = true;
         for(Cancellable c : (ArrayList<Cancellable>) this.registry) {
            c.cancel();
         }

         ((ArrayList) this.registry).clear();
      }
   }

   /**
    * Uses the default layout: registry maps each key to a Category and owner maps the same key to
    * its list of TextItems. The expected shape is {"data": {key: {background_color, icon_path,
    * items: [{text, author, translation}]}}}.
    */
   public void loadCategories(Context context) {
      try {
         StringBuffer sb = readAssetJson(context);
         JSONObject json = new JSONObject(sb.toString());
         JSONObject quotesObject = json.getJSONObject("data");

         Iterator<String> categoryKeys = quotesObject.keys();
         while (categoryKeys.hasNext()) {
            String currentKey = categoryKeys.next();
            JSONObject currentCategory = quotesObject.getJSONObject(currentKey);
            try {
               String backgroundColor = currentCategory.getString("background_color");
               String iconPath = currentCategory.getString("icon_path");
               Category category = new Category(currentKey, backgroundColor, iconPath);
               ((HashMap) this.registry).put(currentKey, category);
            } catch (Exception e2) {
               Log.e("DataLoader", "Problem with category: " + currentKey);
               e2.printStackTrace();
               continue;
            }

            // A missing items array throws a JSONException that the outer catch handles, which
            // ends the loop and leaves any later categories unloaded.
            JSONArray itemsArray = currentCategory.getJSONArray("items");
            List<TextItem> quotes = new ArrayList<TextItem>();
            for (int i = 0; i < itemsArray.length(); i++) {
               try {
                  JSONObject object = itemsArray.getJSONObject(i);
                  String text = object.getString("text");
                  String author = object.getString("author");
                  String translation = object.getString("translation");
                  TextItem currentQuote = new TextItem(author, text, translation, currentKey);
                  quotes.add(currentQuote);
               } catch (Exception e){
                  Log.e("DataLoader", "Something wrong in: " + currentKey + " position: " + i);
                  e.printStackTrace();
               }
            }
            ((HashMap) this.owner).put(currentKey, quotes);
            // Becomes true as soon as the first category and its list are stored.
            this.ready = true;
         }
      } catch (JSONException | IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Uses the SavedStateOwner layout and must run while the owner is still INITIALIZED. It adds
    * the restarter observer and the registry observer, then marks the registry attached and sets
    * ready so that restoreState skips this step.
    */
   public void attachRestarter() {
    SavedStateOwner owner = (SavedStateOwner)this.owner;
    Lifecycle lifecycle = owner.getLifecycle();
    if(lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    } else {
            lifecycle.addObserver(new RestarterObserver(owner));
            SavedStateRegistry registry = (SavedStateRegistry)this.registry;
    if(registry.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
    } else {
            lifecycle.addObserver(new RegistryObserver(registry, 0));
            registry.attached = true;
            ready = true;
     }
    }
   }

   public void restoreState(Bundle bundle) {
    if(!this.ready) {
            attachRestarter();
    }

    Lifecycle lifecycle = ((SavedStateOwner)this.owner).getLifecycle();
    // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so CREATED
    // compares below STARTED and the restore goes ahead.
    boolean enabled = lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
    // Throws once the state is STARTED or later.
    if(enabled) {
            String message = "performRestore cannot be called when owner is " + lifecycle.getCurrentState();
            throw new IllegalStateException(message);
            } else {
            SavedStateRegistry registry = (SavedStateRegistry)this.registry;
    if(!registry.attached) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
    } else if(registry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
    } else {
            // A null bundle, or one without this key, leaves restoredState null, but the registry
            // still counts as restored, so a second call throws.
            registry.restoredState = bundle != null?bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key"):null;
            registry.restored = true;
      }
   }
}

   /**
    * Starts from whatever restored state is still held, then adds each provider's bundle under its
    * key, so a provider overrides a restored entry that has the same key.
    */
   public void saveState(Bundle bundle) {
      Checks.checkNotNull(bundle, "outBundle");
      SavedStateRegistry registry = (SavedStateRegistry)this.registry;
      Bundle state = new Bundle();
      Bundle restoredState = (Bundle)registry.restoredState;
      if(restoredState != null) {
         state.putAll(restoredState);
      }

      SavedStateMap providers = (SavedStateMap)registry.components;
      MapIterator iterator = new MapIterator(providers);
      providers.iterators.put(iterator, Boolean.FALSE);

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         state.putBundle((String)entry.getKey(), ((SavedStateValue)entry.getValue()).saveState());
      }

      // Writes nothing when there is no state at all, so the key is absent rather than mapped to
      // an empty bundle.
      if(!state.isEmpty()) {
         bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
      }
   }


   /**
    * Returns null until addCallback or registerLifecycle has created the registry; otherwise it
    * returns the registry's u field, read under the owner lock.
    */
   public Activity getActivity() {
      Activity activity;
      synchronized(this.owner) {
         U5 lf = (U5)this.registry;
         if(lf == null) {
            return null;
         }
         activity = lf.u;
      }
      return activity;
   }


   /**
    * Delivers only the first failure. For example, code 3 gives the message "Error from: " plus
    * the owner's a field, then ", code: 3", with the domain "undefined".
    */
   public synchronized void failWithCode(int code) {
      if(!this.ready) {
         this.ready = true;
         String message = "Error from: " + ((Yo)this.owner).a + ", code: " + code;
         this.deliverError(new AdError(code, message, "undefined", null, null));
      }
   }

   /**
    * Uses the case-5 layout; the deque is created on the first add and guarded by the owner lock.
    */
   public void addPendingCallback(PendingCallback callback) {
      synchronized(this.owner) {
         if(this.registry == null) {
            this.registry = new ArrayDeque();
         }

         ((ArrayDeque)this.registry).add(callback);
      }
   }


   /**
    * Passes true to the publication's o, hands it to the broker, and calls the broker's h only
    * when ready, the valid flag from the constructor, is set.
    */
   @Override
   public void j(Object result) {
      tu pub = (tu)this.registry;
      pub.o(true);
      xu broker = (xu)this.owner;
      broker.a(pub);
      if(this.ready) {
         broker.h();
      }

   }

   /**
    * Same lookup as getActivity, but it returns the registry's v field, which registerLifecycle
    * sets to the Application.
    */
   public Application getApplication() {
      Application application;
      synchronized(this.owner) {
         U5 callbacks = (U5)this.registry;
         if(callbacks == null) {
            return null;
         }
         application = callbacks.v;
      }
      return application;
   }

   /**
    * ready marks a drain in progress, so a concurrent or nested call returns at once. Each
    * callback runs outside the lock, so a callback added meanwhile is picked up by the same loop.
    * For example, with two callbacks queued, both get the event, the third poll returns null, and
    * ready is reset to false.
    */
   public void drainPending(CallbackEvent event) {
      synchronized(this.owner) {
         // Also returns when no callback has ever been added, because the deque does not exist
         // yet.
         if(registry == null || ready) return;
         ready = true;
      }
      while (true) {
         PendingCallback pending;
         synchronized(this.owner) {
            pending = (PendingCallback)((ArrayDeque) registry).poll();
            if (pending == null) { ready = false; return; }
         }
         pending.onEvent(event);
      }
   }

   /**
    * Uses the same once-only guard as failWithCode, under the instance lock.
    */
   public synchronized void fail(AdError error) {
      if(ready) return;
      ready = true;
      deliverError(error);
   }

   /**
    * Creates the U5 holder on first use and passes the callback to its a method under the owner
    * lock.
    */
   public void addCallback(V5 callback) {
      synchronized(this.owner) {
         if(this.registry == null) {
            this.registry = new U5();
         }
         ((U5) this.registry).a(callback);
      }
   }


   /**
    * A null message is replaced by the same default text that failWithCode builds.
    */
   public synchronized void failWithMessage(String message, int code) {
      if(!this.ready)
      {
         this.ready = true;
         if(message == null) {
            message = "Error from: " + ((Yo)this.owner).a + ", code: " + code;
         }

         this.deliverError(new AdError(code, message, "undefined", null, null));
      }
   }

   /**
    * Acts only when the publication's k returns true; it stores the throwable, passes false to o
    * and hands the publication to the broker.
    */
   @Override
   public void p(Throwable th) {
      tu pub = (tu) registry;
      if (pub.k()) {
         pub.n(th);
         pub.o(false);
         xu broker = (xu) owner;
         broker.a(pub);
         if (ready) broker.h();
      }
   }

   /**
    * Calls the registry's b with null while holding the instance lock.
    */
   public synchronized void requestLoad() {
      ((Zd)this.registry).b(null);
   }

   /**
    * Runs its work at most once per instance. When the context is not an Application, it logs and
    * returns without setting ready, so a later call can try again.
    */
   public void registerLifecycle(Context context) {
      synchronized(this.owner) {
      if(ready) {
         return;
      }

      Context appContext = context.getApplicationContext();
      if(appContext == null) appContext = context;
      Application application = appContext instanceof Application?(Application)appContext:null;
      if(application == null) {
         Logs.error("Can not cast Context to Application");
         return;
      }
      if(this.registry == null) {
         this.registry = new U5();
      }
      U5 lifecycle = (U5)this.registry;
      // The U5 holder's C flag stops the same holder from registering with the Application twice.
      if (!lifecycle.C) {
         application.registerActivityLifecycleCallbacks(lifecycle);
         // An Activity context is also given to the holder's c method as well as being used for
         // its Application.
         if (context instanceof Activity) {
            lifecycle.c((Activity)context);
         }
         lifecycle.v = application;
         lifecycle.D = (Long)AdsConfig.instance.flags.get(I7.N0);
         lifecycle.C = true;
      }
      this.ready = true;
      }
   }

   public void removeCallback(V5 callback) {
      synchronized(this.owner) {
         U5 callbacks;
         if((callbacks = (U5)this.registry) != null) {
            callbacks.b(callback);
         }
      }

   }

   /**
    * Picks 3 when flag a5 is true and 1 otherwise, wraps the error in a Zo and passes it to the
    * registry's c.
    */
   public synchronized void deliverError(AdError error) {
      F7 flag = I7.a5;
      int success = (Boolean) AdsConfig.instance.flags.get(flag) == true ? 3:1;
      Zo wrapper = new Zo(success, error);
      ((Zd) registry).c(wrapper);
   }

   /**
    * Any value other than 2, 5, 7 or 10, including 0, gives the default map layout. Case 7 sets
    * only registry, to the shared pool, and leaves owner null.
    */
   public ComponentState(int a){
      switch(a){
         case 2:
            this.owner = new Object();
            break;
         case 5:
            this.owner = new Object();
            this.registry = null;
            this.ready = false;
            break;
         case 7:
            Executor pool = Threads.pool;
            this.registry = pool;
            break;
         case 10:
            owner = bB.b;
            registry = new ArrayList();
            ready = false;
            break;
         default:
            this.owner = new HashMap();
            this.registry = new HashMap();
            this.ready = false;
            break;
      }
   }

   /**
    * Case 7 also submits a Loader built from this instance, 21 and the context to the pool. Any
    * other value sets registry to a plain Object and leaves owner null.
    */
   public ComponentState(Context context, int a){
      switch(a) {
         case 7:
            Executor pool = Threads.pool;
            this.registry = pool;
            pool.execute(new Loader(this, 21, context));
            break;
         default:
            this.registry = new Object();
      }
   }

   /**
    * ready stays false until attachRestarter or restoreState attaches the registry.
    */
   public ComponentState(SavedStateOwner owner) {
      this.owner = owner;
      this.registry = new SavedStateRegistry();
   }

   /**
    * Leaves all fields null or false until a caller assigns them.
    */
   public ComponentState() {
   }

   /**
    * The valid flag becomes ready, which decides whether j and p finish by calling the broker's h.
    */
   public ComponentState(xu broker, boolean valid) {
      this.registry = q4.z();
      this.owner = broker;
      this.ready = valid;
   }
}
