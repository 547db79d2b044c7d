/*
 * Routes view clicks to ViewPresenter.handleClick with the owner; type is stored, but every value
 * takes the default branch.
 */
package app.core;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener
{
	public final int type;
	public final ViewPresenter owner;

	public ClickListenerAdapter( ViewPresenter owner, int type )
	{
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final void onClick( View view )
	{
		switch( this.type )
		{
		default:
			ViewPresenter.handleClick( this.owner, view );
		}
	}
}
