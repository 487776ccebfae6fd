/*
 * Shows modal alert dialogs with a title, a message and a single OK button. The fixed-message
 * helpers all pass into createMessage with no Handler, so their OK button only closes the dialog.
 */
package com.velritix.masterpet.Dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import com.velritix.masterpet.R;

public class Dialogs {

    public static void setupApp(Context context){
        createMessage(context, context.getString(R.string.app_name), "Olá cliente Appmaker, estamos aguardando você selecionar um tipo de template no painel de controle web. Assim que você escolher, o app abrirá." , null);
    }

    public static void updateApp(Context context){
        createMessage(context, context.getString(R.string.app_name), "Existe uma nova versão disponível deste aplicativo. Por favor, faça a atualização.", null);
    }

    public static void unavailableStore(Context context){
        createMessage(context, context.getString(R.string.app_name), "Aplicativo indisponível no momento, tente novamente mais tarde.", null);
    }

    /**
     * Unlike the other helpers, this one uses a literal title instead of the app name.
     */
    public static void erroLogin(Context context){
        createMessage(context, "Falha no login", "Por favor, verifique seu login e senha.", null);
    }

    public static void errorDialogAction(Context context){
        createMessage(context, context.getString(R.string.app_name), "Não foi possível completar a ação.", null);
    }

    /**
     * Builds and shows the dialog right away; the caller gets nothing back and cannot dismiss it
     * from code. The handler is optional and is only used when OK is tapped.
     */
    public static void createMessage(Context context,String title, final String message, final Handler handler){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // A null handler means OK just closes the dialog. Otherwise the handler gets an
                // empty message with what = 0 before the dialog is dismissed, so the receiver can
                // tell that OK was pressed.
                if(handler != null) {
                    handler.sendEmptyMessage(0);
                }
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

}
