/*
 * Wraps fragment transactions on the activity's support FragmentManager. Open places a fragment in
 * R.id.frame_container and adds it to the back stack under a tag built from its class name. The
 * id-taking Open and both Replace overloads swap fragments without a back-stack entry. OpenDialog
 * shows a dialog that cannot be cancelled. The stored context must be an AppCompatActivity,
 * because every method casts it.
 */
package com.gallabex.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gallabex.R;

public class FragmentOpener {
    Context context;
    public FragmentOpener (Context con){
        this.context =  con;
    }
    /*
        This method is used for opening
        fragments to be replaced under a specific
        view-id(container)
     */

    public void Open(Fragment replaceFragment){
        // The tag is the fully qualified class name in upper case, such as
        // COM.GALLABEX.SUBTRACT.SUBTRACTION_01, which findFragmentByTag would match. The
        // back-stack entry name prefixes it with "A_".
        String className =replaceFragment.getClass().getName().toUpperCase();
        FragmentTransaction replaceFragmentTransaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        replaceFragmentTransaction.replace(R.id.frame_container,replaceFragment,className);
        replaceFragmentTransaction.addToBackStack("A_" + className);
        // commit schedules the transaction rather than running it immediately.
        replaceFragmentTransaction.commit();
    }

    public void Open(Fragment replaceFragment, Bundle bundle){
        // setArguments must run before the fragment is attached, so it happens ahead of the
        // transaction.
        replaceFragment.setArguments(bundle);
        String className =replaceFragment.getClass().getName().toUpperCase();
        FragmentTransaction replaceFragmentTransaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        replaceFragmentTransaction.replace(R.id.frame_container,replaceFragment,className);
        replaceFragmentTransaction.addToBackStack("A_" + className);
        replaceFragmentTransaction.commit();
    }

    /*
    This method is used for opening
    fragments to be replaced under a specific
    view-id(container)
    */
    public void Open(int id, Fragment replaceFragment, Bundle bundle){
        replaceFragment.setArguments(bundle);
        FragmentTransaction replaceFragmentTransaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        // There is no addToBackStack and no tag here, so Back does not undo this swap and the
        // fragment can only be looked up by container id.
        replaceFragmentTransaction.replace(id,replaceFragment);
        replaceFragmentTransaction.commit();
    }

    /*
    This method is used for opening
    fragments to be replaced under a specific
    view-id(container)
*/
    public void Replace(Fragment replaceFragment){
        FragmentTransaction replaceFragmentTransaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        // Uses the same container as Open but adds no back-stack entry, so Back does not bring
        // back the replaced fragment.
        replaceFragmentTransaction.replace(R.id.frame_container,replaceFragment);
        replaceFragmentTransaction.commit();
    }
    /**
     * The puzzles use this to put NumKeyBoard into R.id.layout_keyboard. Calling it again replaces
     * whatever fragment that container holds.
     */
    public void Replace(int id, Fragment replaceFragment){
        FragmentTransaction replaceFragmentTransaction = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        replaceFragmentTransaction.replace(id,replaceFragment);
        replaceFragmentTransaction.commit();
    }
    /*
    This method is used for opening
    fragments under DialogFragment
 */
    public void OpenDialog(DialogFragment new_dialog){
        // A non-cancelable dialog ignores back presses and outside taps, so it must dismiss
        // itself. Its tag follows the same upper-case class-name scheme as Open.
        new_dialog.setCancelable(false);
        String dialog_tag =    new_dialog.getClass().getName().toUpperCase();
        new_dialog.show(((AppCompatActivity)context).getSupportFragmentManager(),dialog_tag);
    }

    /**
     * Same as the overload above, with the arguments attached before show.
     */
    public void OpenDialog(DialogFragment new_dialog, Bundle arg){
        new_dialog.setArguments(arg);
        new_dialog.setCancelable(false);
        String dialog_tag =    new_dialog.getClass().getName().toUpperCase();
        new_dialog.show(((AppCompatActivity)context).getSupportFragmentManager(),dialog_tag);
    }
}
