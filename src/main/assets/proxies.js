// The proxies example (TiProxyExample): the app's Java code binds window, view, intent, service,
// menuItem, matrix and animation; this script uses each through its binding.
intent.putExtra('greeting', 'Hello');
intent.putExtra('count', 3);
intent.addFlags(0x10000000);
window.activity.startActivity(intent);
alert('Started ' + intent.data + ' with ' + intent.getStringExtra('greeting') + ' x' + intent.getIntExtra('count', 0));

service.start();
alert('Started service ' + service.serviceInstanceId);

menuItem.setTitle('Opened').setCheckable(true).setChecked(true);
alert('Menu item ' + menuItem.itemId + ' is ' + menuItem.title + ', checked ' + menuItem.isChecked());

view.backgroundColor = 'blue';
view.width = 100;
view.height = 50;
window.add(view);
window.title = 'Proxies';
window.open();
view.transform = matrix.translate(10, 0);
animation.duration = 300;
animation.opacity = 0.5;
animation.transform = matrix.rotate(45);
view.animate(animation, function () {
	alert('Animated in ' + window.title + ': opacity ' + view.opacity + ', size ' + view.width + 'x' + view.height);
});
